// Stands for androidx.datastore's PreferenceDataStoreSingletonDelegate (what preferencesDataStore(...) returns): the store's
// name, corruption handler, migrations and scope, kept for the DataStore it makes
package androidx.datastore.preferences;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import app.koin.MultiLambda;

public final class PreferenceDataStoreSingletonDelegate {
    public final String name;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final MultiLambda produceMigrations;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PreferenceDataStoreSingletonDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, MultiLambda produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
