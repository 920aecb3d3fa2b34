/*
 * Stand-in for the service's servers, run as a process of its own (the tests start it through StandIns, the start
 * command directly): the web API over HTTPS on ports 443 and 8443 (StandInWebApi) on one shared StandInState.
 *
 *   java -cp <test class path> com.jalvifen.standin.StandInServers seed=stubs/server/seed.json
 *        keystore=target/standin/server.p12 storepass=... storeVersion=1.039 [ports=443,8443] [gatewayPort=5050]
 *        [exitWithParent=true]
 *
 * Prints "READY" on standard output once every port is bound; a port still held by another process is retried for
 * up to two minutes, so stand-ins started side by side take their turns. With exitWithParent=true it ends when its
 * standard input closes, i.e. when the process that started it is gone.
 */
package com.jalvifen.standin;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class StandInServers {

	public static void main(String[] args) throws Exception {
		Map<String, String> arg = new HashMap<>();
		for (String a : args) {
			int eq = a.indexOf('=');
			if (eq > 0) arg.put(a.substring(0, eq), a.substring(eq + 1));
		}
		StandInState state = StandInState.Load(arg.getOrDefault("seed", "stubs/server/seed.json"));
		state.storeVersion = arg.getOrDefault("storeVersion", "");
		state.gatewayPort = Integer.parseInt(arg.getOrDefault("gatewayPort", "5050"));

		SSLContext ssl = ServerContext(arg.getOrDefault("keystore", "target/standin/server.p12"), arg.getOrDefault("storepass", ""));
		ExecutorService executor = Executors.newCachedThreadPool();
		StandInWebApi webApi = new StandInWebApi(state);
		List<HttpsServer> servers = new ArrayList<>();
		for (String port : arg.getOrDefault("ports", "443,8443").split(",")) {
			HttpsServer server = Bind(Integer.parseInt(port.trim()));
			server.setHttpsConfigurator(new HttpsConfigurator(ssl));
			server.createContext("/", webApi);
			server.setExecutor(executor);
			server.start();
			servers.add(server);
		}
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			for (HttpsServer s : servers) s.stop(0);
		}));
		new StandInGateway(state).Start();
		System.out.println("READY");
		System.out.flush();
		if (Boolean.parseBoolean(arg.get("exitWithParent"))) {
			Thread watch = new Thread(() -> {
				try {
					while (System.in.read() >= 0) {
					}
				}
				catch (Exception e) {
				}
				System.exit(0);
			});
			watch.setDaemon(true);
			watch.start();
		}
	}

	private static HttpsServer Bind(int nPort) throws Exception {
		long deadline = System.currentTimeMillis() + 120_000L;
		while (true) {
			try {
				return HttpsServer.create(new InetSocketAddress(nPort), 64);
			}
			catch (BindException e) {
				if (System.currentTimeMillis() > deadline) throw e;
				Thread.sleep(250);
			}
		}
	}

	private static SSLContext ServerContext(String strKeyStore, String strPassword) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(strKeyStore)) {
			ks.load(in, strPassword.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, strPassword.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		return ssl;
	}
}
