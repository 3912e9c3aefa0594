/*
 * Checks the graph the app's Koin start builds. Every singleton must resolve to one shared
 * instance and every view model to a fresh one. Context and Application must resolve to the test
 * application. The first test uses the Koin that the Robolectric application start already began.
 * The second stops it and starts Koin again with a logger that captures each message.
 */
package app.entry;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;
import app.session.ConnectionSession;
import app.tiles.LastSeenService;
import app.tiles.DependencyLookup;
import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;
import com.quatanix.DtApplication;
import com.tencent.mmkv.MMKV;
import config.ConfigDataSource;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import store.AppTextStore;
import store.AppTextSource;
import user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up: DtApplication starts Koin through ActionCallback kind 1 with di.ModuleList. */
@RunWith(RobolectricTestRunner.class)
public class ActionCallbackKoinTest {
    /**
     * Expected to be single definitions: two lookups give the same instance.
     */
    private static final Class[] SINGLES = {LocalAppConfigRepository.class, RemoteAppConfigRepository.class, AppTextSource.class,
            AppTextStore.class, MMKV.class, LastSeenService.class, ConfigDataSource.class, ConfigFilterProvider.class,
            ConfigRepository.class, RemoteConfigRepository.class, UserRepository.class, ConnectionSession.class};
    /**
     * Expected to be factories: each lookup builds a new instance.
     */
    private static final Class[] VIEW_MODELS = {AppConfigViewModel.class, AppTextViewModel.class, ConfigViewModel.class,
            ConnectionViewModel.class, UserViewModel.class};

    /**
     * Koin lives in a global context, so it is stopped after each test; starting it while another
     * is running throws.
     */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Resolves a Java class through its Kotlin class, with no qualifier and no parameters.
     */
    private static Object get(Koin koin, Class cls) {
        return koin.get(Reflection.getOrCreateKotlinClass(cls), null, null);
    }

    @Test
    public void appStartResolvesEveryDefinition() {
        Koin koin = GlobalContext.INSTANCE.get();
        Application app = RuntimeEnvironment.getApplication();
        // Both platform types are bound to the same application object.
        assertSame(app, get(koin, Context.class));
        assertSame(app, get(koin, Application.class));
        for (Class cls : SINGLES) {
            Object first = get(koin, cls);
            assertTrue(cls.getName(), cls.isInstance(first));
            assertSame(cls.getName(), first, get(koin, cls));
        }
        for (Class cls : VIEW_MODELS) {
            Object first = get(koin, cls);
            assertTrue(cls.getName(), cls.isInstance(first));
            assertNotSame(cls.getName(), first, get(koin, cls));
        }
        // The app's own lookup through KoinComponent and the root scope finds the same singleton.
        LastSeenService holder = (LastSeenService) get(koin, LastSeenService.class);
        // DependencyLookup kind 0 gives the session and kind 1 the local app config repository,
        // each the instance Koin already holds.
        assertSame(get(koin, ConnectionSession.class), new DependencyLookup(holder, 0).invoke());
        assertSame(get(koin, LocalAppConfigRepository.class), new DependencyLookup(holder, 1).invoke());
    }

    @Test
    public void infoLoggingTimesTheLoadAndCountsTheDefinitions() {
        // Clears the Koin the app started, so startKoin below runs with the test's logger from its
        // first message.
        DefaultContextExtKt.stopKoin();
        DtApplication app = (DtApplication) RuntimeEnvironment.getApplication();
        List<String> lines = new ArrayList<>();
        Logger logger = new Logger(Level.INFO) {
            @Override
            public void log(Level level, String msg) {
                lines.add(msg);
            }
        };
        DefaultContextExtKt.startKoin(koinApplication -> {
            koinApplication.logger(logger);
            // Applies the same kind-1 set-up the application uses, here on the test's Koin
            // application.
            new ActionCallback(1, app).invoke(koinApplication);
            return Unit.INSTANCE;
        });
        int declared = lines.indexOf("[init] declare Android Context");
        assertTrue(lines.toString(), declared >= 0);
        // Context and Application, then the 17 definitions of the app's modules.
        assertTrue(lines.toString(), lines.get(declared + 1).matches("loaded 19 definitions - [0-9.E-]+ ms"));
        // The restarted graph still resolves, here for a view model.
        assertNotNull(get(GlobalContext.INSTANCE.get(), UserViewModel.class));
    }
}
