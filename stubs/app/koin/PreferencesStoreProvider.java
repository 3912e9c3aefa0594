// Stands for androidx.datastore's PreferenceDataStoreSingletonDelegate (what preferencesDataStore(...) returns): the store's
// name, corruption handler, migrations and scope, kept for the DataStore it makes
package app.koin;

public final class PreferencesStoreProvider {
    public final String name;
    public final l0.ConfigOptions corruptionHandler;
    public final MultiLambda produceMigrations;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PreferencesStoreProvider(String name, l0.ConfigOptions corruptionHandler, MultiLambda produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
