package com.dalladex.kidsphotoframes;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;

import app.util.ServerAddress;

/**
 * Starts the app's local server stand-in (stubs/server/serve.py) on a free port of this machine
 * and points the app's server setting at it; stop() ends it and puts the setting back.
 */
final class LocalServer {
    final String url;
    private final Process process;
    private final String previousSetting;

    LocalServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            url = "http://127.0.0.1:" + socket.getLocalPort();
        }
        process = new ProcessBuilder("python3", "stubs/server/serve.py", url.substring(17))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        previousSetting = System.setProperty(ServerAddress.PROPERTY, url);
        for (int tries = 0; tries < 100; tries++) {
            try {
                new URL(url + "/FirstScreenAd.json").openStream().close();
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        stop();
        throw new IllegalStateException("stub server did not answer");
    }

    void stop() {
        process.destroy();
        if (previousSetting == null) {
            System.clearProperty(ServerAddress.PROPERTY);
        } else {
            System.setProperty(ServerAddress.PROPERTY, previousSetting);
        }
    }
}
