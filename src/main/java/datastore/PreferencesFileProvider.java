package datastore;

import bb.h;
import bb.i_2;

import ib.j_2;

import java.io.File;

import y0.b_2;

public final class PreferencesFileProvider extends i_2 implements ab.a_2 {
    public final ab.a_2<File> fileProvider;

    public PreferencesFileProvider(b_2 fileProvider) {
        super(0);
        this.fileProvider = fileProvider;
    }

    // Returns the provided file, rejecting any without the preferences_pb extension.
    @Override
    public final Object a() {
        File file = this.fileProvider.a();
        h.e(file, "<this>");
        String name = file.getName();
        h.d(name, "getName(...)");
        // Only a file whose name yields exactly preferences_pb is returned; any other file ends in
        // the IllegalStateException below.
        if (h.a(j_2.T0(name, ""), "preferences_pb")) {
            return file;
        }
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }
}
