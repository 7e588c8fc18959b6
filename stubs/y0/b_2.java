// Stand-in for androidx datastore's file producer under its shortened name: the named file in the app's
// datastore folder.
package y0;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<File> {
    private final Context context;
    private final String fileName;

    public b_2(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
