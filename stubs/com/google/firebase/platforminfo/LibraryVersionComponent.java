// Stand-in for Firebase com.google.firebase.platforminfo.LibraryVersionComponent: its VersionExtractor<Context>
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
    }
}
