// Stand-in back-end: the help-me-choose flow's camera text scan (the SDK's recognition server can't be had).
// The flow's address (the "url" of the start answer, which the legacy sell wizard hands to the SDK's launcher) answers
// the scan screen's parameters (ScanParams: title, description, the capture's recognition request). A capture posted
// to hmc/{v}/retail/scan is read here: a plain-text body as it is, a multipart image through ZXing, which reads the
// text a machine-readable code in the picture carries (a VIN label's code); printed letters are not read (that is
// OCR, which no served Java package does). A VIN read gives the vehicle: its maker (the VIN's first characters, the
// data set's makes only) and model year (its 10th character), with the data set's car of that make nearest that
// year standing as its spec (spotId and tags).
package au.com.sollatra.stub.backend;

import au.com.sollatra.stub.backend.Http.Req;
import au.com.sollatra.stub.backend.Store.Listing;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static au.com.sollatra.stub.backend.Http.m;

final class HmcScanRoutes {
    private HmcScanRoutes() { }

    /** The makers of the data set's makes by a VIN's first characters (its world manufacturer identifier). */
    private static final Map<String, String> MAKERS = new LinkedHashMap<>();
    static {
        for (String w : new String[]{"JT", "MR0", "6T1"}) MAKERS.put(w, "Toyota");
        for (String w : new String[]{"JM"}) MAKERS.put(w, "Mazda");
        for (String w : new String[]{"1FA", "6FP", "MNA"}) MAKERS.put(w, "Ford");
        for (String w : new String[]{"KMH"}) MAKERS.put(w, "Hyundai");
        for (String w : new String[]{"KNA", "KND"}) MAKERS.put(w, "Kia");
        for (String w : new String[]{"JF"}) MAKERS.put(w, "Subaru");
        for (String w : new String[]{"JH", "SHH"}) MAKERS.put(w, "Honda");
        for (String w : new String[]{"WVW", "WVG"}) MAKERS.put(w, "Volkswagen");
    }

    /** A VIN's model-year characters; the n-th stands for 1980 + n, 2010 + n, 2040 + n. */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    static void register(Http.Router r) {
        r.get("/hmc/{version}/retail/scan", x -> m("title", "Scan your VIN",
                "description", "Point the camera at the VIN label on the driver's door frame",
                "camera", m("request", m("endpoint", flowUrl(x), "params", m("vertical", x.q("vertical", "car"))))));
    }

    /** The help-me-choose flow's address (its scan screen; captures are posted back to it). */
    static String flowUrl(Req x) {
        return x.base() + "hmc/" + (x.var("version") == null ? "v1" : x.var("version")) + "/retail/scan";
    }

    /** The start page with the flow's address as its "url". */
    @SuppressWarnings("unchecked")
    static Object withFlow(Req x, Object page) {
        ((Map<String, Object>) page).put("url", flowUrl(x));
        return page;
    }

    /** The text a scan posts: a plain body as it is, or what a code in a multipart body's image carries. */
    static String read(Req x) throws IOException {
        if (!x.contentType().startsWith("multipart/")) return new String(x.body, StandardCharsets.UTF_8);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(SellRoutes.fileBytes(x)));
        if (image == null) throw Http.bad("image", "The image can't be read");
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return "";
        }
    }

    /** Adds to a scan's answer the VIN that the text holds and, when its maker is known, the vehicle. */
    static Object vehicle(Req x, String text, Map<String, Object> answer) {
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("\\b([A-HJ-NPR-Z0-9]{17})\\b").matcher(text.toUpperCase());
        if (!v.find()) return answer;
        String vin = v.group(1);
        answer.put("vin", vin);
        String make = null;
        for (Map.Entry<String, String> e : MAKERS.entrySet()) if (vin.startsWith(e.getKey())) make = e.getValue();
        int code = YEAR_CODES.indexOf(vin.charAt(9));
        if (make == null || code < 0) return answer;
        int year = 1980 + code;
        while (year + 30 <= java.time.Year.now().getValue() + 1) year += 30;
        Listing spec = null;
        for (Listing l : x.store.listings) {
            if (l.memberId == null && make.equals(l.make) && (spec == null || Math.abs(l.year - year) < Math.abs(spec.year - year))) spec = l;
        }
        if (spec == null) return answer;
        answer.put("attributes", m("spotId", spec.id, "vin", vin, "year", year));
        answer.put("tags", m("make", spec.make, "model", spec.model, "variant", spec.variant, "body", spec.body));
        return answer;
    }
}
