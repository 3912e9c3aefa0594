// Stand-in for the factory lambda of Firebase LibraryVersionComponent.fromContext (kind 0)
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionContextFactory implements ComponentFactory {
    public final int kind;
    public final LibraryVersionComponent.VersionExtractor extractor;
    public final String sdkName;

    public LibraryVersionContextFactory(int kind, LibraryVersionComponent.VersionExtractor extractor, String sdkName) {
        this.kind = kind;
        this.extractor = extractor;
        this.sdkName = sdkName;
    }
}
