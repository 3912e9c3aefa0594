// Stand-in for Firebase LibraryVersionComponent.VersionExtractor<Context>
package b6;

public interface ComponentProvider {
}
