// Stand-in for androidx datastore's file producer under its shortened name: the named file in the app's
// datastore folder.
package y0;

import android.content.Context;

import java.io.File;

public final class b_2 implements ab.a_2<File> {
    private final Context context;
    private final String fileName;

    public b_2(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public File a() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
