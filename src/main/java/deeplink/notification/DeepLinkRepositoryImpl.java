/*
 * Translates a notification or URL into an action by sending a request through an injected use
 * case. The constructor runs injection straight away, so both fields are normally set before
 * either translate method runs. Each call builds its own TranslateObserver around the caller's
 * callback. A successful response goes through the mapper and becomes a Success, or an "empty
 * action" Error if no action results. A failure becomes an Error carrying a mapped error.
 */
package deeplink.notification;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;
import app.deeplink.domain.usecase.GetDeepLinkUseCase;
import app.deeplink.di.component.DeepLinkComponent;
import deeplink.response.DeepLinkActionHolder;
import deeplink.response.DeepLinkResponseMapper;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import resource.Resource;

import io.reactivex.subscribers.DisposableSubscriber;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRepositoryImpl implements DeepLinkRepository {

    public DeepLinkRepositoryImpl(){
        // Injection happens here and not by the caller. If it leaves a field unset, the null
        // checks in the methods below throw UninitializedPropertyAccessException.
        DeepLinkComponent.create(AppContextHolder.getContext()).inject(this);
    }

    /**
     * Public so the members injector can assign these fields directly.
     */
    public GetDeepLinkUseCase postTranslateUseCase;
    public DeepLinkResponseMapper deepLinkResponseVDMapper;

    @Override
    public void translateNotification(String notificationId, String source, Function1<? super Resource<ActionViewData>, Unit> resultBlock) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(resultBlock, "resultBlock");

        // A null source is sent as an empty string, while a null notificationId is rejected above.
        source = source != null ? source : "";

        // The request body is paired with the API version it is sent under.
        Pair request = new Pair("v1", new DeepLinkRequestData(null, notificationId, source, 1, null));
        // The use case is injected; fail clearly if injection has not happened.
        if (postTranslateUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postTranslateUseCase");
            throw null;
        }
        // Each request gets a fresh observer, so separate translations report to their own
        // callbacks.
        postTranslateUseCase.execute(new TranslateObserver(resultBlock), request);
    }

    @Override
    public void translateUrl(String url, Function1<? super Resource<ActionViewData>, Unit> resultBlock) {
        // Only the URL is passed, and there is no source parameter on this path.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(resultBlock, "resultBlock");

        Pair request = new Pair("v1", new DeepLinkRequestData(url, null, null, 6, null));
        if (postTranslateUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postTranslateUseCase");
            throw null;
        }
        postTranslateUseCase.execute(new TranslateObserver(resultBlock), request);
    }

    /**
     * Throws instead of returning null when the mapper was never injected;
     * TranslateObserver.onNext reaches the mapper only through this getter.
     */
    public final DeepLinkResponseMapper getDeepLinkResponseVDMapper() {
        if (deepLinkResponseVDMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkResponseVDMapper");
            throw null;
        }
        return deepLinkResponseVDMapper;
    }

    /**
     * Feeds resultBlock from the use case callbacks; a failure and each delivered response reach
     * it, onComplete forwards nothing.
     */
    public final class TranslateObserver extends DisposableSubscriber<DeepLinkResponse> {
        /**
         * Kept with an exact type so it can be invoked directly with a Resource.
         */
        private final Function1<Resource<ActionViewData>, Unit> resultBlock;

        public TranslateObserver(Function1<? super Resource<ActionViewData>, Unit> resultBlock) {
            Intrinsics.checkNotNullParameter(resultBlock, "resultBlock");
            this.resultBlock = (Function1<Resource<ActionViewData>, Unit>) resultBlock;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            String message;
            // The message is the exception's own message, or "Unknown Error" if it has none. The
            // mapped error comes from ErrorMapper using the app strings, and the original
            // exception is passed along too.
            resultBlock.invoke(new Resource.Error<>((message = exception.getMessage()) == null ? "Unknown Error" : message, ErrorMapper.map(AppContextHolder.getStrings(), exception), exception));
        }

        @Override
        public void onNext(DeepLinkResponse response) {
            // Each emission triggers one callback, so a stream that emits twice calls resultBlock
            // twice.
            DeepLinkActionHolder actionHolder = getDeepLinkResponseVDMapper().convert(response);
            if (actionHolder != null) {
                ActionViewData action = actionHolder.getAction();

                if (action != null) {
                    resultBlock.invoke(new Resource.Success<>(action));
                    return;
                }
            }
            // Reached when the mapper returns no holder or a holder with a null action. This Error
            // carries neither a mapped error nor an exception.
            resultBlock.invoke(new Resource.Error<>("empty action", null, null));
        }
    }

}
