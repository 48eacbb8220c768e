package adclient;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/** Glue stand-in (ad SDK internal request builder): an AdRequest.Builder with its test-device list. */
public class RequestSpecBuilder extends AdRequest.Builder {
    public final List<String> testDevices = new ArrayList<>();
}
