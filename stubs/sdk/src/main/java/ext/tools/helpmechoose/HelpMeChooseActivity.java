// Stand-in for the help-me-choose SDK's flow screen (the SDK is served by no registry): a plain host activity with no
// screens of its own. It reads the flow's address (the launcher's url) for the scan screen's parameters (ScanParams)
// and hosts the project's camera text scan (CyclopsScanFragment) on them. The scan's recognized answer (its JSON
// "attributes" and "tags", the vehicle read) goes back to the opener as "hmc_result", and the flow closes; backing out
// of the scan closes it without a result.
package ext.tools.helpmechoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollatra.helpmechoose.ui.scan.CyclopsScanFragment;

import ext.tools.helpmechoose.result.HelpMeChooseResult;
import hmc.sdk.core.model.screen.ScanParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HelpMeChooseActivity extends AppCompatActivity {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        getSupportFragmentManager().setFragmentResultListener(CyclopsScanFragment.class.getName(), this,
                (key, answer) -> finishWith(answer.getString("data")));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !isFinishing()) {
                finish();
            }
        });
        if (savedInstanceState == null && getIntent().getData() != null) {
            load(getIntent().getData().toString(), container.getId());
        }
    }

    /** Reads the scan screen's parameters from the flow's address, then shows the scan on them. */
    private void load(String url, int containerId) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> fail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (!ok) {
                        fail(text);
                    } else if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(containerId, CyclopsScanFragment.newInstance(new Gson().fromJson(text, ScanParams.class)))
                                .addToBackStack(null)
                                .commit();
                    }
                });
            }
        });
    }

    private void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    private void finishWith(String data) {
        JsonElement answer = data == null ? null : JsonParser.parseString(data);
        JsonObject read = answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
        HelpMeChooseResult result = new HelpMeChooseResult(values(read.get("attributes")), values(read.get("tags")));
        setResult(Activity.RESULT_OK, new Intent().putExtra("hmc_result", result));
        finish();
    }

    /** An object's plain values as text (a year as "2019"), or null when there is none. */
    private static Map<String, Object> values(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return out;
    }
}
