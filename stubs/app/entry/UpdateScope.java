// Stands for androidx.datastore's actor Message (datastore-core).
package app.entry;

public interface UpdateScope {
}
