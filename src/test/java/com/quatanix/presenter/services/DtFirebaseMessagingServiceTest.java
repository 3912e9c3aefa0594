/*
 * Checks that pushed Firebase messages make the app refetch what each action names, using an
 * in-process gRPC server whose services reply with fixed answers. The screen is started first.
 * Then each remote source's transport is given the test channel, and messages are fed straight
 * into the messaging service's onMessageReceived. Each refresh is checked in its store, in the
 * screen's view model after the main looper runs, and, for configs, on the drawn screen. Every
 * request's id is collected in asked, so the last check can require that all of them carried the
 * session's user id.
 */
package com.quatanix.presenter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.session.UserSession;
import com.google.firebase.messaging.RemoteMessage;
import com.quatanix.AppStart;
import com.quatanix.presenter.MainActivity;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.LabelValue;
import app.profile.ServerProfile;
import app.proto.IdInfo;
import app.grpc.DefaultTransportModule;
import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import store.AppTextStore;
import store.AppTextSource;

@RunWith(RobolectricTestRunner.class)
public class DtFirebaseMessagingServiceTest {
    private Server server;
    private ManagedChannel channel;
    /**
     * Collects the id of every request the in-process services receive, each followed by a space,
     * e.g. "user-1 user-1 ".
     */
    private final StringBuilder asked = new StringBuilder();

    @After
    public void tearDown() {
        // UserSession.userId is static, so it is cleared here or the next test would start with a
        // user already set. Stopping Koin drops the global container, which is otherwise shared
        // across tests.
        UserSession.userId = null;
        if (channel != null) channel.shutdownNow();
        if (server != null) server.shutdownNow();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static IdInfo id(String value) {
        IdInfo info = IdInfo.newBuilder().build();
        // The id is set on the already built message through IdInfo.assignId rather than through
        // the builder.
        IdInfo.assignId(info, value);
        return info;
    }

    // A service whose methods answer with the given ids, noting which user asked.
    private ServerServiceDefinition service(String name, String... answers) {
        // answers holds pairs of method name and reply, so its length must be even. For example,
        // service("S", "Version", "4") registers S/Version, which answers with an IdInfo whose id
        // is "4".
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(name);
        for (int i = 0; i < answers.length; i += 2) {
            final String answer = answers[i + 1];
            MethodDescriptor<IdInfo, IdInfo> method = MethodDescriptor.<IdInfo, IdInfo>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(name, answers[i]))
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(IdInfo.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(IdInfo.getDefaultInstance())).build();
            // Each unary call records who asked and answers with the same fixed reply, whatever
            // the request holds.
            builder.addMethod(method, ServerCalls.asyncUnaryCall((request, observer) -> {
                asked.append(request.getId()).append(' ');
                observer.onNext(id(answer));
                observer.onCompleted();
            }));
        }
        return builder.build();
    }

    /**
     * Delivers the action as message data by calling onMessageReceived directly, with no Firebase
     * delivery involved.
     */
    private static void push(DtFirebaseMessagingService service, String action) {
        Bundle data = new Bundle();
        data.putString("action", action);
        service.onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Polls every 20 ms for up to 5 seconds and then fails with "not refreshed".
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not refreshed");
            Thread.sleep(20);
        }
    }

    @Test
    public void eachPushedUpdateRefreshesWhatItNames() throws Exception {
        // The screen is up first; its own start fetches end at the hidden hosts
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String name = InProcessServerBuilder.generateName();
        // directExecutor runs the handlers on the calling thread. The texts service answers
        // version 4, the app config service version 9, and the config list returns one profile
        // built from LimiterAndroidServiceTest.config with its name changed from Local to Pushed.
        server = InProcessServerBuilder.forName(name).directExecutor()
                .addService(service("app.factory.ItemFactory", "Version", "4", "Texts", "[{\"label\":\"LBL_PUSHED\",\"value\":\"pushed text\"}]"))
                .addService(service("handler.RequestHandler", "Version", "9", "Config", "[{\"name\":\"APP_PUSHED\",\"type\":\"BOOLEAN\",\"value\":true}]"))
                .addService(service("app.concurrent.base.ForwardingFactory", "Configs", "[" + LimiterAndroidServiceTest.config("http://127.0.0.1:9/check").replace("\"Local\"", "\"Pushed\"") + "]"))
                .build().start();
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        // The services' hosts are hidden strings: the test hands each source its own in-process channel.
        ((DefaultTransportModule) ((AppTextSource) KoinJavaComponent.get(AppTextSource.class)).connection).channel = channel;
        ((DefaultTransportModule) ((RemoteAppConfigRepository) KoinJavaComponent.get(RemoteAppConfigRepository.class)).connection).channel = channel;
        ((DefaultTransportModule) ((RemoteConfigRepository) KoinJavaComponent.get(RemoteConfigRepository.class)).connection).channel = channel;
        // The service is created only after the channels are swapped, so its fetches reach the
        // in-process server.
        DtFirebaseMessagingService service = Robolectric.buildService(DtFirebaseMessagingService.class).create().get();
        AppTextStore texts = KoinJavaComponent.get(AppTextStore.class);
        LocalAppConfigRepository appConfig = KoinJavaComponent.get(LocalAppConfigRepository.class);
        ConfigRepository configs = KoinJavaComponent.get(ConfigRepository.class);

        // Without a user id a push changes nothing.
        push(service, "APP_TEXT_UPDATE");
        // With no user set, the push should start nothing, so after 300 ms the text version must
        // still be unset.
        Thread.sleep(300);
        assertEquals(null, texts.storage.get("app_text_version"));

        UserSession.userId = "user-1";
        push(service, "APP_TEXT_UPDATE");
        await(() -> "4".equals(texts.storage.get("app_text_version")));
        assertEquals(new LabelValue("LBL_PUSHED", "pushed text"), texts.getAll().get(0));
        // Running the main looper delivers the values the view models post, so the activity sees
        // the new texts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pushed text", activity.getAppTextViewModel().textListLiveData.getValue().findOrDefault("LBL_PUSHED", "").value);

        // This action is sent in lowercase, and the app config is still expected to refresh to
        // version 9.
        push(service, "app_config_update");
        await(() -> "9".equals(appConfig.storage.get("app_config_version")));
        assertTrue(appConfig.storage.get("app_config").contains("APP_PUSHED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, activity.getAppConfigViewModel().getConfigValues().getValue().findOrFalse("APP_PUSHED").value);

        push(service, "CONFIG_UPDATE");
        await(() -> configs.getAll().size() == 1);
        assertEquals("Pushed", ((ServerProfile) configs.getAll().get(0)).getName());
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder();
        // AppStart.dump writes the view tree's content into screen, where the pushed profile's
        // name must appear.
        AppStart.dump(activity.getWindow().getDecorView(), 0, screen);
        assertTrue(screen.toString(), screen.indexOf("Pushed") >= 0);
        // The pattern needs at least one request, and every recorded id must be user-1.
        assertTrue(asked.toString(), asked.toString().matches("(user-1 )+"));
    }
}
