// Stands in for the game's Parse-style backend server: an in-process HTTP server on 127.0.0.1
// that keeps users, sessions, objects and config params in memory.
package com.valritor.picowords;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class BackendServer {
	/** One received request, as tests read it back. */
	public static class Request {
		public String method, path, query, body, sessionToken;
		public String toString() { return method + " " + path + (query == null ? "" : "?" + query) + " " + body; }
	}

	static BackendServer running;
	final HttpServer server;
	final Map<String, JSONObject> users = new LinkedHashMap<>();
	final Map<String, String> sessions = new HashMap<>();
	final Map<String, Map<String, JSONObject>> classes = new HashMap<>();
	public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
	/** The params GET /config answers with. */
	public JSONObject params = new JSONObject();
	int nextId;
	boolean held;
	/** Real-time milliseconds each answer waits (-Dbackend.delay), so a script can see requests in flight. */
	public long delay = Long.getLong("backend.delay", 0);

	/** Starts the server once per JVM (later calls return it) and points backend.url at it. */
	public static synchronized BackendServer start() {
		if (running == null) {
			try {
				running = new BackendServer();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		System.setProperty("backend.url", running.url());
		return running;
	}

	BackendServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/parse", this::handle);
		server.start();
		reset();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/parse";
	}

	/** Forgets every user, session, object and request and restores the default config. */
	public synchronized BackendServer reset() {
		users.clear();
		sessions.clear();
		classes.clear();
		requests.clear();
		release();
		try {
			params = new JSONObject("{\"promos\":[{\"id\":\"welcome\",\"appId\":\"GameData\",\"bonus\":50}]}");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/** A user who signed up earlier, with an unverified e-mail. */
	public synchronized JSONObject addUser(String email, String password) throws Exception {
		return addUser(new JSONObject().put("username", email).put("email", email).put("password", password));
	}

	JSONObject addUser(JSONObject fields) throws Exception {
		JSONObject user = new JSONObject(fields.toString()).put("objectId", newId()).put("emailVerified", false);
		users.put(user.getString("objectId"), user);
		return user;
	}

	/** Answers wait from now until release(). */
	public synchronized void hold() {
		held = true;
	}

	public synchronized void release() {
		held = false;
		notifyAll();
	}

	public synchronized void markEmailVerified(String email) throws Exception {
		userByEmail(email).put("emailVerified", true);
	}

	public synchronized JSONObject user(String email) {
		return userByEmail(email);
	}

	/** The objects of a class, in creation order. */
	public synchronized List<JSONObject> objects(String className) {
		return new ArrayList<>(table(className).values());
	}

	JSONObject userByEmail(String email) {
		for (JSONObject u : users.values()) {
			if (email.equals(u.optString("email"))) return u;
		}
		return null;
	}

	Map<String, JSONObject> table(String className) {
		return classes.computeIfAbsent(className, k -> new LinkedHashMap<>());
	}

	String newId() {
		// Ids come from a counter as "o" plus nine digits, so the first is o000000001, and session
		// tokens are "r:" before one such id. Parse Server instead issues random ten-character
		// object ids and random session tokens.
		return String.format("o%09d", ++nextId);
	}

	void handle(HttpExchange ex) {
		try {
			Request r = new Request();
			r.method = ex.getRequestMethod();
			r.path = ex.getRequestURI().getPath().substring("/parse".length());
			r.query = ex.getRequestURI().getRawQuery();
			r.sessionToken = ex.getRequestHeaders().getFirst("X-Parse-Session-Token");
			InputStream in = ex.getRequestBody();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			in.transferTo(buf);
			r.body = buf.toString(StandardCharsets.UTF_8);
			requests.add(r);
			int status = 200;
			JSONObject answer;
			if (ex.getRequestHeaders().getFirst("X-Parse-Application-Id") == null) {
				status = 403;
				answer = new JSONObject().put("error", "unauthorized");
			} else {
				Thread.sleep(delay);
				synchronized (this) {
					while (held) wait();
					answer = answer(r);
				}
				if (answer.has("code")) {
					status = 400;
				} else if (r.method.equals("POST") && !r.path.equals("/requestPasswordReset")) {
					status = 201;
				}
			}
			byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(status, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	static JSONObject error(int code, String message) throws Exception {
		return new JSONObject().put("code", code).put("error", message);
	}

	static Map<String, String> query(String q) throws Exception {
		Map<String, String> m = new HashMap<>();
		if (q == null) return m;
		for (String kv : q.split("&")) {
			int i = kv.indexOf('=');
			m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
		return m;
	}

	JSONObject withSession(JSONObject user, String token) throws Exception {
		JSONObject copy = new JSONObject(user.toString());
		copy.remove("password");
		return copy.put("sessionToken", token);
	}

	String startSession(JSONObject user) throws Exception {
		String token = "r:" + newId();
		sessions.put(token, user.getString("objectId"));
		return token;
	}

	JSONObject answer(Request r) throws Exception {
		String[] parts = r.path.split("/");
		String point = parts.length > 1 ? parts[1] : "";
		JSONObject body = r.body.isEmpty() ? new JSONObject() : new JSONObject(r.body);
		Map<String, String> q = query(r.query);
		JSONObject me = r.sessionToken == null ? null : users.get(sessions.get(r.sessionToken));
		if (point.equals("users") && r.method.equals("POST")) {
			String username = body.optString("username"), email = body.optString("email"), password = body.optString("password");
			if (username.isEmpty()) return error(200, "bad or missing username");
			if (password.isEmpty()) return error(201, "password is required");
			if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(125, "Invalid email");
			if (password.length() < 6) return error(142, "Invalid password");
			for (JSONObject u : users.values()) {
				if (username.equals(u.optString("username"))) return error(202, "Account already exists for this username.");
				if (!email.isEmpty() && email.equals(u.optString("email"))) return error(203, "Account already exists for this email address.");
			}
			JSONObject user = addUser(body);
			// No createdAt is sent here, though Parse Server includes one in a sign-up answer.
			return new JSONObject().put("objectId", user.get("objectId")).put("sessionToken", startSession(user)).put("emailVerified", false);
		}
		if (point.equals("login") && r.method.equals("GET")) {
			String username = q.getOrDefault("username", ""), password = q.getOrDefault("password", "");
			if (username.isEmpty()) return error(200, "username/email is required.");
			if (password.isEmpty()) return error(201, "password is required.");
			for (JSONObject u : users.values()) {
				if (username.equals(u.optString("username")) && password.equals(u.optString("password"))) {
					return withSession(u, startSession(u));
				}
			}
			return error(101, "Invalid username/password.");
		}
		if (point.equals("users") && parts.length == 3 && parts[2].equals("me")) {
			if (me == null) return error(209, "Invalid session token");
			return withSession(me, r.sessionToken);
		}
		if (point.equals("users") && r.method.equals("PUT") && parts.length == 3) {
			if (me == null) return error(209, "Invalid session token");
			if (!me.getString("objectId").equals(parts[2])) return error(206, "Cannot modify user " + parts[2] + ".");
			merge(me, body);
			return new JSONObject().put("updatedAt", "now");
		}
		if (point.equals("requestPasswordReset") && r.method.equals("POST")) {
			String email = body.optString("email");
			if (email.isEmpty()) return error(204, "you must provide an email");
			if (userByEmail(email) == null) return error(205, "No user found with email " + email + ".");
			return new JSONObject();
		}
		if (point.equals("classes") && parts.length >= 3) {
			Map<String, JSONObject> table = table(parts[2]);
			if (r.method.equals("GET")) {
				JSONObject where = new JSONObject(q.getOrDefault("where", "{}"));
				JSONArray results = new JSONArray();
				for (JSONObject o : table.values()) {
					boolean match = true;
					for (Iterator<String> k = where.keys(); k.hasNext();) {
						String key = k.next();
						// Only plain equality is matched, with both values compared as strings.
						// Parse constraint objects such as {"$lt":5} or {"$in":[...]} are not
						// evaluated here; they only match a field whose string form is identical.
						match &= String.valueOf(where.get(key)).equals(String.valueOf(o.opt(key)));
					}
					if (match) results.put(o);
				}
				return new JSONObject().put("results", results);
			}
			if (r.method.equals("POST")) {
				JSONObject o = new JSONObject(body.toString()).put("objectId", newId());
				table.put(o.getString("objectId"), o);
				// createdAt is the literal "now" here, where Parse answers an ISO 8601 time, and
				// the stored object gets no createdAt or updatedAt field of its own.
				return new JSONObject().put("objectId", o.get("objectId")).put("createdAt", "now");
			}
			if (r.method.equals("PUT") && parts.length == 4) {
				JSONObject o = table.get(parts[3]);
				if (o == null || !mayWrite(o, me)) return error(101, "Object not found.");
				// Each field is overwritten as sent, so Parse operations such as
				// {"__op":"Increment"} are stored as plain values rather than applied, and
				// updatedAt is answered as "now" instead of a timestamp.
				merge(o, body);
				return new JSONObject().put("updatedAt", "now");
			}
		}
		if (point.equals("config") && r.method.equals("GET")) {
			return new JSONObject().put("params", params);
		}
		return error(119, "unsupported: " + r.method + " " + r.path);
	}

	static boolean mayWrite(JSONObject o, JSONObject user) throws Exception {
		JSONObject acl = o.optJSONObject("ACL");
		if (acl == null) return true;
		JSONObject any = acl.optJSONObject("*");
		if (any != null && any.optBoolean("write")) return true;
		JSONObject mine = user == null ? null : acl.optJSONObject(user.getString("objectId"));
		return mine != null && mine.optBoolean("write");
	}

	static void merge(JSONObject into, JSONObject from) throws Exception {
		for (Iterator<String> k = from.keys(); k.hasNext();) {
			String key = k.next();
			into.put(key, from.get(key));
		}
	}
}
