// Stand-in for Firebase com.google.firebase.platforminfo.LibraryVersion (its SDK name and version)
package g7;

public final class ComponentImpl {
    public final String name;
    public final String version;

    public ComponentImpl(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
