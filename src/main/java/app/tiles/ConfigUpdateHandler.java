/*
 * Runs one remote-triggered update for the signed-in user, chosen by an action string. It either
 * fetches the app texts or the app config, each with a version, through RetryExecutor and stores
 * them, or it hands the work to DtFirebaseMessagingService.processConfigUpdate. Each instance is a
 * single-use coroutine body: invoke builds a fresh copy through create and runs invokeSuspend
 * once. Every path returns Unit, and failures are printed rather than thrown.
 */
package app.tiles;

import kotlin.jvm.functions.Function2;

import com.quatanix.presenter.services.DtFirebaseMessagingService;
import app.session.UserSession;

import java.util.List;
import java.util.Locale;

import messages.MessageType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import app.proto.RetryExecutor;
import appconfig.RemoteAppConfigRepository;
import appconfig.RemoteAppConfigQuery;
import appconfig.LocalAppConfigRepository;
import store.AppTextStore;
import store.AppTextRequest;
import store.AppTextSource;

public final class ConfigUpdateHandler extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final String action;
    public final DtFirebaseMessagingService service;

    public ConfigUpdateHandler(String action, DtFirebaseMessagingService service, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and action and service are copied, so every run starts
        // from the same inputs.
        return new ConfigUpdateHandler(this.action, this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is passed as the first result, so throwOnFailure in invokeSuspend lets the body
        // start.
        return ((ConfigUpdateHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String action = this.action;
        // Rethrows before any work is done if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        // With no userId nothing is done, whatever the action is.
        String userId = UserSession.userId;
        if (userId == null) {
            return Unit.INSTANCE;
        }
        try {
            // Locale.ROOT makes the match case-insensitive without locale-specific casing, so
            // "app_text_update" selects the same branch as "APP_TEXT_UPDATE". A null action throws
            // here and ends in the catch below.
            String upperCase = action.toUpperCase(Locale.ROOT);
            // The hash picks a candidate branch and equals confirms it. A different string with a
            // colliding hash falls through to the unknown-action log in that branch.
            switch (upperCase.hashCode()) {
                case -1054502179:
                    if (upperCase.equals("APP_TEXT_UPDATE")) {
                        // Selector 0 reads the version and selector 1 reads the texts, each
                        // retried by RetryExecutor. The version is stored only after saveTexts
                        // returns, so a failed save leaves the old version in place.
                        int version = ((Number) RetryExecutor.run(new AppTextRequest(userId, (AppTextSource) this.service.appTextSource.getValue(), 0))).intValue();
                        List texts = (List) RetryExecutor.run(new AppTextRequest(userId, (AppTextSource) this.service.appTextSource.getValue(), 1));
                        ((AppTextStore) this.service.appTextStore.getValue()).saveTexts(texts);
                        ((AppTextStore) this.service.appTextStore.getValue()).storage.put("app_text_version", String.valueOf(version));
                        MessageType.broadcast(MessageType.MSG_APP_TEXT_UPDATE, this.service);
                        return Unit.INSTANCE;
                    }
                    System.out.println((Object) ("Unknown action received: " + action));
                    return Unit.INSTANCE;
                case 577773224:
                    if (upperCase.equals("APP_CONFIG_UPDATE")) {
                        // The config branch uses the same two selectors as the text branch. The
                        // config value is cast to String before it is stored.
                        int version = ((Number) RetryExecutor.run(new RemoteAppConfigQuery(userId, (RemoteAppConfigRepository) this.service.remoteAppConfigRepository.getValue(), 0))).intValue();
                        Object config = RetryExecutor.run(new RemoteAppConfigQuery(userId, (RemoteAppConfigRepository) this.service.remoteAppConfigRepository.getValue(), 1));
                        ((LocalAppConfigRepository) this.service.localAppConfigRepository.getValue()).storage.put("app_config", (String) config);
                        ((LocalAppConfigRepository) this.service.localAppConfigRepository.getValue()).storage.put("app_config_version", String.valueOf(version));
                        // Listeners are told only after both values have been stored.
                        MessageType.broadcast(MessageType.MSG_APP_CONFIG_UPDATE, this.service);
                        return Unit.INSTANCE;
                    }
                    System.out.println((Object) ("Unknown action received: " + action));
                    return Unit.INSTANCE;
                case 1138386022:
                    if (upperCase.equals("CONFIG_UPDATE")) {
                        // The userId itself is passed on unparsed.
                        DtFirebaseMessagingService.processConfigUpdate(this.service, userId);
                        return Unit.INSTANCE;
                    }
                    System.out.println((Object) ("Unknown action received: " + action));
                    return Unit.INSTANCE;
                default:
                    // Reached by any action whose hash matches none of the three branches.
                    System.out.println((Object) ("Unknown action received: " + action));
                    return Unit.INSTANCE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
