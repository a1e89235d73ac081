package com.unicom.channel;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Unicom pay SDK's crash log server, on the loopback address. It keeps each
 * crash log POSTed to /logserver/crash/upload and answers SUCCESS (an empty body gets FAIL).
 * start() points CrashHandlerEx at it through the system property unipay.crash.url.
 */
public class CrashLogServer {
	public final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer mServer;

	private CrashLogServer() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/logserver/crash/upload", exchange -> {
			String log;
			try (InputStream in = exchange.getRequestBody()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				in.transferTo(body);
				log = body.toString(StandardCharsets.UTF_8);
			}
			if (!log.isEmpty()) {
				logs.add(log);
			}
			byte[] answer = (log.isEmpty() ? "FAIL" : "SUCCESS").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		mServer.start();
	}

	public static CrashLogServer start() throws IOException {
		CrashLogServer server = new CrashLogServer();
		System.setProperty("unipay.crash.url", "http://127.0.0.1:" + server.mServer.getAddress().getPort()
				+ "/logserver/crash/upload");
		return server;
	}

	public void stop() {
		mServer.stop(0);
	}
}
