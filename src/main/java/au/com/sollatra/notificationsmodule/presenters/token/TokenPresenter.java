/*
 * Registers and deletes a device's push token with a backend through two use cases. The presenter
 * holds the current token and a saved token, which is read from the user session at construction.
 * registerToken stores the token, wraps it in a request with the device ID, and runs the post use
 * case with a PostTokenObserver that carries the new token and the prior saved token. When that
 * stream completes, the observer writes both values back into the presenter. deleteToken sends the
 * stored token together with the device and user IDs. Both observers log errors and pass them to
 * ErrorMapper.
 */
package au.com.sollatra.notificationsmodule.presenters.token;

import android.util.Log;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.notificationsmodule.NotificationsHelper;
import response.NotificationResponse;
import au.com.sollatra.notificationsmodule.core.data.model.request.DeleteTokenRequest;
import au.com.sollatra.notificationsmodule.core.data.model.request.PostTokenRequest;
import au.com.sollatra.notificationsmodule.core.domain.interactor.DeleteTokenUseCase;
import au.com.sollatra.notificationsmodule.core.domain.interactor.PostTokenUseCase;
import au.com.sollatra.notificationsmodule.presentation.settings.TokenSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.Map;

public final class TokenPresenter extends BaseViewModel {
    private final PostTokenUseCase postTokenUseCase;
    private final DeleteTokenUseCase deleteTokenUseCase;

    private String token;

    private String savedToken;

    /**
     * Map key under which the token is sent in the post request's map.
     */
    private final String tokenKey = "registrationToken";

    public TokenPresenter(PostTokenUseCase postTokenUseCase, DeleteTokenUseCase deleteTokenUseCase) {
        this.postTokenUseCase = postTokenUseCase;
        this.deleteTokenUseCase = deleteTokenUseCase;

        // savedToken stays null when there is no user session or the session has no token
        // settings, so a first registration passes null as the previous token.
        UserSession userSession = AppContextHolder.getUserSession();
        TokenSettings tokenSettings;
        String token;
        if (userSession != null && (tokenSettings = NotificationsHelper.getTokenSettings(userSession)) != null) {
            token = tokenSettings.getToken();
        } else {
            token = null;
        }
        savedToken = token;
    }

    public final class PostTokenObserver extends DisposableSubscriber<NotificationResponse> {
        private final String token;
        private final String previousToken;

        public PostTokenObserver(String token, String previousToken) {
            super();
            this.token = token;
            this.previousToken = previousToken;
        }

        // Called when the request fails.
        @Override
        public void onError(Throwable exception) {
            Log.i("Token Test", "Error" + exception);
            ErrorMapper.map(null, exception);
        }

        // Called with the response of the request.
        @Override
        public void onNext(NotificationResponse response) {
            Log.i("Token", "Success");
        }

        // Called when the request completes without a response.
        @Override
        public void onComplete() {
            Log.i("Token", "Complete");
            // Only completion updates the presenter's fields. An error or an onNext without
            // completion leaves them as registerToken set them. After overlapping calls, token
            // holds the token of whichever request completed last.
            TokenPresenter.this.token = token;
            // savedToken is set to the value it held when this request was started, not to the new
            // token.
            TokenPresenter.this.setSavedToken(previousToken);
        }
    }

    public final class DeleteTokenObserver extends DisposableSubscriber<NotificationResponse> {
        // Called when the request fails.
        @Override
        public void onError(Throwable exception) {
            Log.i("Token Test", "Error" + exception);
            ErrorMapper.map(null, exception);
        }

        // Called with the response of the request.
        @Override
        public void onNext(NotificationResponse response) {
            Log.i("Token", "Success");
        }

        // Called when the request completes without a response.
        @Override
        public void onComplete() {
            Log.i("Token", "Complete");
        }
    }

    public final void registerToken(String token) {
        this.token = token;
        // A raw HashMap with a single entry keyed by tokenKey; the request's second argument is
        // passed as null.
        Map tokenMap = new HashMap<>();
        tokenMap.put(tokenKey, token);
        PostTokenRequest registerRequest = new PostTokenRequest(getDeviceId(), null, tokenMap);
        postTokenUseCase.execute(new PostTokenObserver(token, savedToken), registerRequest);
    }

    public final void deleteToken() {
        // Uses the token field, which is null until registerToken has run, and which the delete
        // observer does not change afterwards.
        DeleteTokenRequest deleteRequest = new DeleteTokenRequest(getDeviceId(), getUserId(), token);
        deleteTokenUseCase.execute(new DeleteTokenObserver(), deleteRequest);
    }

    public final void setSavedToken(String value) { 
        savedToken = value;
    }
}
