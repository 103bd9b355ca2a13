package com.priravo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a stand-in of stubs/ (a single-file Java program) on the port that the settings name, in the project root,
 * and waits for its first line ("... listening on ..."). When the port is already served by the same stand-in
 * (another test run on this machine), that one is used and null is returned.
 */
public final class StandIn {

    private StandIn() {
    }

    public static Process start(int port, String classpath, String source, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java"));
        if (classpath != null) {
            command.addAll(Arrays.asList("-cp", classpath));
        }
        command.add(source);
        command.add(String.valueOf(port));
        command.addAll(Arrays.asList(args));
        String last = null;
        for (int attempt = 0; attempt < 10; attempt++) {
            Process process = new ProcessBuilder(command).directory(new File(System.getProperty("basedir", ".")))
                    .redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            last = out.readLine();
            if (last != null && last.contains("listening on http://127.0.0.1:" + port)) {
                Thread drain = new Thread(() -> {
                    try {
                        while (out.readLine() != null) {
                            // keeps the pipe open and empty
                        }
                    } catch (IOException ignored) {
                        // the stand-in ended
                    }
                });
                drain.setDaemon(true);
                drain.start();
                return process;
            }
            process.destroy();
            process.waitFor(5, TimeUnit.SECONDS);
            if (served(port)) {
                return null;
            }
            Thread.sleep(500);
        }
        throw new IllegalStateException(source + " did not start on port " + port + ": " + last);
    }

    public static void stop(Process process) throws InterruptedException {
        if (process != null) {
            process.destroy();
            process.waitFor(5, TimeUnit.SECONDS);
        }
    }

    private static boolean served(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
