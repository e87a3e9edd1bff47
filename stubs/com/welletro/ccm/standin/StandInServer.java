/*
 * Stand-in for the management server: the server that enrols devices, hands them their users'
 * policies and commands them. It is not rebuilt here; this small HTTP server answers every path
 * that cmdutil.LocalStorage names, from the users, policies, app policies, compliance rules and
 * queued commands of a JSON data file (re-read when it changes). Registered devices, their
 * commands and what they upload are kept in a state directory (devices.json, uploaded files) and
 * printed. /ccm-web/open/files/ serves STATE-DIR/files, where an app of the data whose appUrl names
 * a file not there yet is packaged first (Debian's aapt), and the agentApkUrl's file is made as a
 * small one, so that provisioning another device has a package to download. Send queues a command
 * through POST /standin/command and then publishes "alert" to the device's MQTT topic;
 * GET /standin/devices shows the devices, their commands and acknowledgements.
 *
 * java com.welletro.ccm.standin.StandInServer [PORT [DATA-FILE [STATE-DIR]]]
 */
package com.welletro.ccm.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

	/** A registered device, as kept in STATE-DIR/devices.json. */
	public static class Device {
		public String id, authCode, email, sentPolicies;
		public boolean unregistered;
		public long registered, lastHeartbeat, lastFullConfig;
		public JsonObject lastCheckin;
		public List<JsonObject> pending = new ArrayList<>(), inProgress = new ArrayList<>(), done = new ArrayList<>();
		public List<String> audits = new ArrayList<>(), uploads = new ArrayList<>();
		public Map<String, String> compliance = new HashMap<>();
		public Map<String, Long> complianceSince = new HashMap<>();
	}

	static final String LOGIN_PAGE = "/ccmauth/onPremise/ccmauthLogin";
	static final String[] ACTIONS = { "wipe:1", "lock:2", "unenroll:3", "passcode:8", "deviceinfo:9", "install:11",
			"profile:13", "applist:15", "uninstall:19", "groupchange:25", "otacheck:27", "otaforce:28", "message:30",
			"screenshot:35", "ring:51" };
	static final String[] COMPLIANCE = { "compliantStatus", "jailBrokenCompliantStatus", "passcodeCompliantWithProfiles",
			"restrictedAppCompliantStatus", "mandatoryAppCompliantStatus" };
	static final Gson gson = new Gson();
	static final SecureRandom random = new SecureRandom();
	static final Map<String, String> tickets = new HashMap<>();	// sign-in ticket -> e-mail
	static Map<String, Device> devices = new LinkedHashMap<>();
	static HttpServer server;
	static ExecutorService pool;
	static File dataFile, dir;
	static JsonObject data;
	static long dataStamp, nextCommandId = System.currentTimeMillis();

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8480,
				args.length > 1 ? args[1] : "stubs/com/welletro/ccm/standin/data.json",
				args.length > 2 ? args[2] : "target/standin");
	}

	public static void start(int port, String dataFilePath) throws IOException {
		start(port, dataFilePath, "target/standin");
	}

	public static synchronized void start(int port, String dataFilePath, String stateDir) throws IOException {
		dataFile = new File(dataFilePath);
		dir = new File(stateDir);
		new File(dir, "files").mkdirs();
		File saved = new File(dir, "devices.json");
		devices = saved.exists() ? gson.fromJson(Files.readString(saved.toPath()), new TypeToken<LinkedHashMap<String, Device>>() {}.getType())
				: new LinkedHashMap<>();
		dataStamp = 0;
		reload();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", StandInServer::handle);
		server.setExecutor(pool = Executors.newCachedThreadPool());
		server.start();
		log("listening on http://127.0.0.1:" + port + ", data " + dataFile + ", state " + dir);
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			pool.shutdown();
		}
		server = null;
	}

	static void log(String s) {
		System.out.println("[stand-in server] " + s);
	}

	static void reload() throws IOException {
		if (dataFile.lastModified() != dataStamp) {
			dataStamp = dataFile.lastModified();
			data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
		}
	}

	static JsonObject user(String email, long id) {
		for (JsonElement e : data.getAsJsonArray("users")) {
			JsonObject u = e.getAsJsonObject();
			if (u.get("email").getAsString().equalsIgnoreCase(email) || u.get("id").getAsLong() == id)
				return u;
		}
		return null;
	}

	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2)
			o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
		return o;
	}

	static String token(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x", x));
		return sb.toString();
	}

	static Map<String, String> form(String s) {
		Map<String, String> m = new HashMap<>();
		if (s != null)
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
		return m;
	}

	static void handle(HttpExchange x) throws IOException {
		int[] status = { 200 };
		String[] type = { "application/json" };
		byte[] out;
		try {
			byte[] body = x.getRequestBody().readAllBytes();
			synchronized (StandInServer.class) {
				reload();
				Object r = route(x, new String(body, StandardCharsets.UTF_8), body, status, type);
				out = r instanceof byte[] ? (byte[]) r : ((String) r).getBytes(StandardCharsets.UTF_8);
				Files.writeString(new File(dir, "devices.json").toPath(), gson.toJson(devices));
			}
		} catch (Exception e) {
			e.printStackTrace();
			status[0] = 500;
			type[0] = "text/plain";
			out = e.toString().getBytes(StandardCharsets.UTF_8);
		}
		x.getResponseHeaders().set("Content-Type", type[0]);
		x.sendResponseHeaders(status[0], out.length == 0 ? -1 : out.length);
		try (OutputStream os = x.getResponseBody()) {
			os.write(out);
		}
	}

	static Object route(HttpExchange x, String body, byte[] raw, int[] status, String[] type) throws Exception {
		String path = x.getRequestURI().getPath();
		Map<String, String> q = form(x.getRequestURI().getRawQuery());
		Headers h = x.getRequestHeaders();
		JsonObject u;
		switch (path) {
		case "/ccm-web/login-method":
			u = user(JsonParser.parseString(body).getAsJsonObject().get("email").getAsString(), -1);
			type[0] = "text/plain";
			return u != null && u.has("loginMethod") ? u.get("loginMethod").getAsString() : "0";
		case "/ccm-web/open/deviceLogin":
			JsonObject login = JsonParser.parseString(body).getAsJsonObject();
			u = user(login.get("loginName").getAsString(), -1);
			if (u == null || !u.get("password").getAsString().equals(login.get("password").getAsString()))
				return refuse(status, login.get("loginName").getAsString());
			log("deviceLogin " + u.get("email").getAsString() + ": signed in");
			return gson.toJson(obj("id", u.get("id"), "loginName", u.get("email")));
		case "/ccm-web/open/enableAndroidWorkspace":
			u = user(q.getOrDefault("loginName", ""), -1);
			if (u == null) {
				status[0] = 404;
				return "";
			}
			return gson.toJson(obj("AFWProfile", u.has("afwProfile") ? u.get("afwProfile") : "None"));
		case "/ccm-web/open/androidPackageLocation":
			type[0] = "text/plain";
			if (!data.has("agentApkUrl"))
				return notFound(status);
			String apk = data.get("agentApkUrl").getAsString();
			return apk.startsWith("/") ? "http://" + h.getFirst("Host") + apk : apk;
		case "/ccm-web/open/deviceRegister":
			return register(h, body, status);
		case "/ccm-web/sso/device/android":
		case "/ccm-web/saml/device/android":
			log("sign-in started for " + q.get("email") + " at " + path);
			return redirect(x, status, LOGIN_PAGE + "?flow=" + (path.contains("saml") ? "saml" : "sso"));
		case LOGIN_PAGE:
			return signIn(x, form(body), q, status, type);
		case "/ccm-web/sso/device/android/done":
		case "/ccm-web/saml/acs":
			String email = tickets.remove(path.endsWith("acs") ? form(body).get("SAMLResponse") : q.get("ticket"));
			if (email == null)
				return refuse(status, "unknown ticket");
			u = user(email, -1);
			log("sign-in of " + email + " completed at " + path);
			return gson.toJson(obj("id", u.get("id"), "loginName", u.get("email")));
		case "/standin/command":
			Device target = devices.get(q.get("device"));
			if (target == null)
				return notFound(status);
			JsonObject c = JsonParser.parseString(body).getAsJsonObject();
			return gson.toJson(queue(target, c.get("action").getAsString(), c.getAsJsonObject("parameters")));
		case "/standin/devices":
			return gson.toJson(devices);
		}
		if (path.startsWith("/ccm-web/open/files/")) {
			File f = new File(new File(dir, "files"), new File(path).getName());
			if (!f.isFile() && !pack(f))
				return notFound(status);
			byte[] all = Files.readAllBytes(f.toPath());
			Matcher m = Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(h.getFirst("Range")));
			int from = m.find() ? Integer.parseInt(m.group(1)) : 0;
			if (from > 0 && from < all.length) {
				status[0] = 206;
				x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
			}
			type[0] = "application/octet-stream";
			return Arrays.copyOfRange(all, status[0] == 206 ? from : 0, all.length);
		}
		if (path.startsWith("/ccm-web/device/"))
			return device(x, path.substring(16), h, body, raw, status, type);
		return notFound(status);
	}

	/**
	 * The package of an app of the data whose appUrl names the file f, as an administrator would have uploaded it: an
	 * APK with the app's id, version and name, packaged by Debian's aapt into f; or the agent package that agentApkUrl
	 * names, a small file. False when neither names f.
	 */
	static boolean pack(File f) throws Exception {
		String agent = data.has("agentApkUrl") ? data.get("agentApkUrl").getAsString() : "";	// the agent package, for provisioning
		if (agent.startsWith("/ccm-web/open/files/") && new File(agent).getName().equals(f.getName())) {
			Files.writeString(f.toPath(), "Agent package of the stand-in server, served at " + agent + "\n");
			return true;
		}
		for (JsonElement u : data.getAsJsonArray("users"))
			for (JsonElement a : u.getAsJsonObject().has("apps") ? u.getAsJsonObject().getAsJsonArray("apps") : new JsonArray()) {
				JsonObject app = a.getAsJsonObject().getAsJsonObject("managedApp");
				if (!app.has("appUrl") || !new File(app.get("appUrl").getAsString()).getName().equals(f.getName()))
					continue;
				File manifest = new File(dir, "AndroidManifest.xml");
				Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
						+ app.get("appId").getAsString() + "\" android:versionName=\"" + app.get("version").getAsString()
						+ "\"><application android:label=\"" + app.get("name").getAsString() + "\"/></manifest>");
				Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
						"/usr/share/android-framework-res/framework-res.apk", "-F", f.getPath()).redirectErrorStream(true).start();
				log("packaged " + app.get("appId").getAsString() + " as " + f.getName() + new String(aapt.getInputStream().readAllBytes()).trim());
				return aapt.waitFor() == 0;
			}
		return false;
	}

	static String notFound(int[] status) {
		status[0] = 404;
		return "";
	}

	static String refuse(int[] status, String who) {
		log("sign-in refused: " + who);
		status[0] = 400;	// as the server's "Bad Credentials" (GlobalConstants); a 401 to a chunked POST leaves the JDK's client no body
		return gson.toJson(obj("messages", obj("Error", "Bad Credentials")));
	}

	static String redirect(HttpExchange x, int[] status, String location) {
		x.getResponseHeaders().set("Location", location);
		status[0] = 302;
		return "";
	}

	/** The sign-in page: a form on GET; on POST the credentials are checked. */
	static String signIn(HttpExchange x, Map<String, String> f, Map<String, String> q, int[] status, String[] type) {
		type[0] = "text/html";
		if (x.getRequestMethod().equals("GET"))
			return "<html><body><h3>Sign in</h3><form method=\"post\" action=\"" + LOGIN_PAGE + "\">"
					+ "<input type=\"hidden\" name=\"flow\" value=\"" + ("saml".equals(q.get("flow")) ? "saml" : "sso") + "\"/>"
					+ "E-mail <input type=\"text\" name=\"username\" value=\"\"/> Password <input type=\"password\" name=\"password\" value=\"\"/>"
					+ "<input type=\"submit\" name=\"signin\" value=\"Sign in\"/></form></body></html>";
		JsonObject u = user(f.getOrDefault("username", ""), -1);
		if (u == null || !u.get("password").getAsString().equals(f.get("password"))) {
			type[0] = "application/json";
			return refuse(status, f.get("username"));
		}
		String ticket = token(16);
		tickets.put(ticket, u.get("email").getAsString());
		if ("saml".equals(f.get("flow")))
			return "<html><body><form method=\"post\" action=\"/ccm-web/saml/acs\">"
					+ "<input type=\"hidden\" name=\"SAMLResponse\" value=\"" + ticket + "\"/>"
					+ "<input type=\"submit\" name=\"continue\" value=\"Continue\"/></form></body></html>";
		return redirect(x, status, "/ccm-web/sso/device/android/done?ticket=" + ticket);
	}

	static String register(Headers h, String body, int[] status) {
		JsonObject dev = JsonParser.parseString(body).getAsJsonObject();
		String owner = h.getFirst("X-Stratus-device-owner-id");
		JsonObject u = owner == null ? null : user("", Long.parseLong(owner));
		if (u == null) {
			status[0] = 400;
			return "Bad Credentials";
		}
		Device d = new Device();
		d.id = token(5);
		d.authCode = token(16);
		d.email = u.get("email").getAsString();
		d.registered = System.currentTimeMillis();
		d.lastCheckin = dev;
		devices.put(d.id, d);
		if (u.has("commands"))
			for (JsonElement e : u.getAsJsonArray("commands"))
				queue(d, e.getAsJsonObject().get("action").getAsString(), e.getAsJsonObject().getAsJsonObject("parameters"));
		log("device " + d.id + " registered for " + d.email + " (" + dev.get("vendor") + " " + dev.get("modelNum") + ")");
		JsonObject r = checkinReply(d, u, true);
		r.addProperty("wyseIdentifier", d.id);
		r.addProperty("authenticationCode", d.authCode);
		return gson.toJson(r);
	}

	static JsonObject queue(Device d, String action, JsonObject params) {
		int type = action.matches("\\d+") ? Integer.parseInt(action) : 0;
		for (String a : ACTIONS)
			if (a.startsWith(action.toLowerCase() + ":"))
				type = Integer.parseInt(a.substring(a.indexOf(':') + 1));
		JsonArray p = new JsonArray();
		if (params != null)
			for (Map.Entry<String, JsonElement> e : params.entrySet())
				p.add(obj("name", e.getKey(), "value", e.getValue().getAsString(), "type", 0));
		JsonObject c = obj("id", ++nextCommandId, "deviceAction", obj("id", type, "type", type, "name", action, "priority", 1,
				"registrationPriority", 0, "isAutoSuccess", false), "parameters", p);
		d.pending.add(c);
		log("device " + d.id + ": queued command " + c);
		return c;
	}

	/** Calls of an enrolled device: identified by its id and checked against its authentication code. */
	static String device(HttpExchange x, String call, Headers h, String body, byte[] raw, int[] status, String[] type) throws Exception {
		Device d = devices.get(String.valueOf(h.getFirst("X-Stratus-device-id")));
		status[0] = 400;
		type[0] = "text/plain";
		if (d == null)
			return "No device found for wyseIdentifier " + h.getFirst("X-Stratus-device-id");
		if (d.unregistered)
			return "Device is unregistered";
		String date = h.getFirst("Date");
		long sent = date == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z").parse(date).getTime();
		String code = Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("MD5").digest((d.id + sent + d.authCode).getBytes(StandardCharsets.UTF_8)));
		if (date == null || !code.equals(h.getFirst("X-Stratus-device-authentication-code"))) {
			status[0] = 401;
			return "Bad authentication code";
		}
		status[0] = 200;
		type[0] = "application/json";
		JsonObject u = user(d.email, -1);
		switch (call) {
		case "checkin":
			d.lastCheckin = JsonParser.parseString(body).getAsJsonObject();
			JsonObject r = checkinReply(d, u, false);
			log("device " + d.id + ": check-in, compliance " + r.getAsJsonObject("businessRuleInfo").get("complianceInfo"));
			return gson.toJson(r);
		case "fullConfig":
			d.lastFullConfig = System.currentTimeMillis();
			log("device " + d.id + ": full configuration");
			return gson.toJson(checkinReply(d, u, true));
		case "managedAppPolicy":
			return gson.toJson(u.has("apps") ? u.get("apps") : new JsonArray());
		case "heartbeat":
			d.lastHeartbeat = System.currentTimeMillis();
			log("device " + d.id + ": heartbeat");
			return "";
		case "genericAudit":
			d.audits.add(body);
			log("device " + d.id + ": audit \"" + body + "\"");
			return "";
		case "getCommand":
			List<JsonObject> now = new ArrayList<>(d.pending);
			d.inProgress.addAll(now);
			d.pending.clear();
			log("device " + d.id + ": fetched " + now.size() + " command(s)");
			return gson.toJson(now);
		case "getInProgressCommand":
			return gson.toJson(d.inProgress);
		case "status":
			JsonObject ack = JsonParser.parseString(body).getAsJsonObject();
			for (List<JsonObject> l : List.of(d.inProgress, d.pending))
				l.removeIf(c -> c.get("id").getAsLong() == ack.get("id").getAsLong());
			ack.addProperty("time", System.currentTimeMillis());
			d.done.add(ack);
			log("device " + d.id + ": command " + ack.get("id") + " acknowledged with status " + ack.get("status") + " " + ack.get("parameters"));
			return "";
		case "unregister":
			d.unregistered = true;
			log("device " + d.id + ": unregistered");
			return "";
		case "userIcon":
		case "screencapture":
			String saved = upload(d, call, h.getFirst("Content-Type"), raw);
			d.uploads.add(saved);
			log("device " + d.id + ": uploaded " + saved);
			return "";
		}
		return notFound(status);
	}

	/** Saves the files of a multipart/form-data body in the state directory; returns what came. */
	static String upload(Device d, String call, String contentType, byte[] raw) throws IOException {
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
		Map<String, String> fields = new LinkedHashMap<>();
		for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0)
				continue;
			String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
			if (file.find()) {
				File f = new File(dir, d.id + "-" + call + "-" + System.currentTimeMillis() + "-" + new File(file.group(1)).getName());
				Files.write(f.toPath(), value.getBytes(StandardCharsets.ISO_8859_1));
				fields.put(name.find() ? name.group(1) : "file", f.getPath() + " (" + f.length() + " bytes)");
			} else if (name.find())
				fields.put(name.group(1), value);
		}
		return call + " " + fields;
	}

	/** Check-in reply: the user's policies when they differ from those the device last got, and its compliance. */
	static JsonObject checkinReply(Device d, JsonObject u, boolean full) {
		JsonArray elements = new JsonArray();
		int seq = 0;
		for (JsonElement e : u.has("policies") ? u.getAsJsonArray("policies") : new JsonArray()) {
			JsonObject p = e.getAsJsonObject();
			JsonArray items = new JsonArray();
			for (Map.Entry<String, JsonElement> i : p.getAsJsonObject("items").entrySet()) {
				JsonObject item = i.getValue().isJsonObject() ? i.getValue().getAsJsonObject().deepCopy() : obj("itemValue", i.getValue().getAsString());
				item.addProperty("configurationParamCatalogType", Integer.parseInt(i.getKey()));
				items.add(item);
			}
			elements.add(obj("parameterGroupType", p.get("parameterGroupType"), "seqNumber", ++seq, "isRemoved", false,
					"parameterGroupVersion", "1", "configurationItems", items));
		}
		boolean changed = full || !elements.toString().equals(d.sentPolicies);
		d.sentPolicies = elements.toString();
		JsonObject c = compliance(d, u);
		return obj("deviceElements", changed ? elements : new JsonArray(), "fullConfiguration", changed,
				"shouldSendRemoteCommand", !d.pending.isEmpty(), "isJailBroken", isTrue(d.lastCheckin, "isJailBroken"),
				"compliantStatus", c.get("compliantStatus"), "maxCheckinIntervalInHours", u.has("maxCheckinIntervalInHours") ? u.get("maxCheckinIntervalInHours") : 0,
				"businessRuleInfo", obj("complianceInfo", c));
	}

	static boolean isTrue(JsonObject o, String key) {
		return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
	}

	/** Compliance from what the device last reported, with the user's remediation rule for each failing item. */
	static JsonObject compliance(Device d, JsonObject u) {
		List<String> installed = new ArrayList<>();
		if (d.lastCheckin != null && d.lastCheckin.has("packageInfos"))
			for (JsonElement p : d.lastCheckin.getAsJsonArray("packageInfos"))
				installed.add(p.getAsJsonObject().get("packageName").getAsString());
		int restricted = 1, mandatory = 1;
		for (JsonElement e : u.has("apps") ? u.getAsJsonArray("apps") : new JsonArray()) {
			int policy = e.getAsJsonObject().get("policy").getAsInt();
			boolean there = installed.contains(e.getAsJsonObject().getAsJsonObject("managedApp").get("appId").getAsString());
			if (policy == 1 && there)
				restricted = -1;
			if (policy == 2 && !there)
				mandatory = -1;
		}
		int jail = isTrue(d.lastCheckin, "isJailBroken") ? -1 : 1;
		boolean passcode = d.lastCheckin == null || !d.lastCheckin.has("isPasscodeCompliantWithProfiles")
				|| isTrue(d.lastCheckin, "isPasscodeCompliantWithProfiles");
		long now = System.currentTimeMillis();
		JsonObject c = obj("compliantStatus", jail < 0 || !passcode || restricted < 0 || mandatory < 0 ? -1 : 1,
				"jailBrokenCompliantStatus", jail, "passcodeCompliantWithProfiles", passcode,
				"restrictedAppCompliantStatus", restricted, "mandatoryAppCompliantStatus", mandatory,
				"checkinCompliant", true, "lastCheckinTime", now);
		JsonObject rules = u.has("rules") ? u.getAsJsonObject("rules") : new JsonObject();
		for (String k : COMPLIANCE) {
			String v = c.get(k).getAsString();
			if (!v.equals(d.compliance.put(k, v)))
				d.complianceSince.put(k, now);
			c.addProperty(k + "Updated", d.complianceSince.get(k));
			if (rules.has(k) && (v.equals("-1") || v.equals("false"))) {
				JsonObject rule = rules.getAsJsonObject(k).deepCopy();
				rule.addProperty("ruleEnabledDate", d.complianceSince.get(k));
				c.add(k + "UpcomingRule", rule);
			}
		}
		return c;
	}
}
