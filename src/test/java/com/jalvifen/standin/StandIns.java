package com.jalvifen.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in servers (stubs/server, StandInServers) as a child JVM with the test class path, fresh from the
 * seed, for the tests of one class (@ClassRule). TLS inside the Robolectric JVM is not usable, hence the process.
 * The key store lies next to the trust store surefire's argLine names; the child's output goes to
 * target/standin/standin.log.
 */
public class StandIns extends ExternalResource {

	private final String m_strStoreVersion;
	private Process m_process;

	/** The store shows the version the app itself carries (AndroidManifest.xml). */
	public StandIns() {
		this(ManifestVersion());
	}

	public StandIns(String strStoreVersion) {
		m_strStoreVersion = strStoreVersion;
	}

	@Override
	protected void before() throws Throwable {
		// The key store and the log sit next to javax.net.ssl.trustStore. Without that property,
		// new File(null) throws.
		File dir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
		List<String> cmd = new ArrayList<>();
		cmd.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		cmd.add("-cp");
		// The child gets the test class path. The seed path is resolved from the working
		// directory.
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(StandInServers.class.getName());
		cmd.add("seed=stubs/server/seed.json");
		cmd.add("keystore=" + new File(dir, "server.p12"));
		cmd.add("storepass=" + System.getProperty("javax.net.ssl.trustStorePassword"));
		cmd.add("storeVersion=" + m_strStoreVersion);
		// This makes the child exit if the test JVM dies without calling after().
		cmd.add("exitWithParent=true");
		ProcessBuilder pb = new ProcessBuilder(cmd);
		// Only stderr goes to the log, appended, so the log keeps every run.
		pb.redirectError(ProcessBuilder.Redirect.appendTo(new File(dir, "standin.log")));
		m_process = pb.start();

		// READY comes once every port is bound (a port still held by another run is waited for)
		BufferedReader out = new BufferedReader(new InputStreamReader(m_process.getInputStream(), StandardCharsets.UTF_8));
		String line;
		// Lines before READY are skipped. If stdout closes first, the start failed.
		while ((line = out.readLine()) != null && !line.equals("READY")) {
		}
		if (line == null) {
			after();
			throw new IllegalStateException("stand-in servers did not start, see " + new File(dir, "standin.log"));
		}
		// Stdout keeps being read so the child never blocks on a full pipe.
		Thread drain = new Thread(() -> {
			try {
				while (out.readLine() != null) {
				}
			}
			catch (IOException e) {
			}
		});
		drain.setDaemon(true);
		drain.start();
	}

	@Override
	protected void after() {
		if (m_process == null) return;
		m_process.destroy();
		try {
			// The child gets 10 s to stop, then it is killed.
			if (!m_process.waitFor(10, TimeUnit.SECONDS)) {
				m_process.destroyForcibly().waitFor();
			}
		}
		catch (InterruptedException e) {
			m_process.destroyForcibly();
		}
		// Cleared so a second after() does nothing and Restart can call before() again.
		m_process = null;
	}

	/** The servers go down and come back fresh from the seed, as a restarted server would: every connection drops. */
	public void Restart() throws Throwable {
		// The restart keeps the store version given at construction.
		after();
		before();
	}

	/** What the servers wrote to their log (target/standin/standin.log, shared by every run). */
	public String Log() throws IOException {
		File dir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
		return new String(Files.readAllBytes(new File(dir, "standin.log").toPath()), StandardCharsets.UTF_8);
	}

	private static String ManifestVersion() {
		try {
			String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(manifest);
			// With no versionName, the store version is empty.
			return m.find() ? m.group(1) : "";
		}
		catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
