// Stand-in for Firebase com.google.firebase.platforminfo.LibraryVersion (its SDK name and version)
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
