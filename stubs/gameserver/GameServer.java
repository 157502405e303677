/*
 * Stand-in for the game's web server, which is not rebuilt: answers the app's POSTs to
 * /app/access.php in the formats its reply parsers read. Plain Java on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1 on free ports; the app reaches it through the
 * http.proxyHost/http.proxyPort settings, and over TLS through https.proxyHost/https.proxyPort, a
 * CONNECT tunnel to an HTTPS listener whose key the build makes (KEYSTORE). A form that carries a
 * password is taken over TLS only. Players, challenges and games live in memory only.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {
	private static final int PAGE_SIZE = 20;
	/** The PKCS12 key store of the HTTPS listener, made by the build, and its password. */
	public static final String KEYSTORE = "target/gameserver.p12", PASSWORD = "gameserver";

	private static class Player {
		String password;
		boolean online;
	}

	/** A challenge from user to opponent; accepted once the opponent has accepted it. */
	private static class Challenge {
		String user;
		String type;
		boolean accepted;
	}

	/** A game between name[0] and name[1]; trick[i] is the last trick name[i] sent. */
	private static class Game {
		final String[] name = new String[2];
		final String[] trick = { "98", "98" };
		String whoseTurn;
		String leader;

		int side(String user) {
			return name[0].equals(user) ? 0 : 1;
		}
	}

	private final Map<String, Player> players = new TreeMap<String, Player>();
	/** By user + "\n" + opponent. */
	private final Map<String, Challenge> challenges = new LinkedHashMap<String, Challenge>();
	/** By each of the two players' names. */
	private final Map<String, Game> games = new HashMap<String, Game>();
	private HttpServer server;
	private HttpsServer secure;
	private ServerSocket tunnel;

	/** Starts the server on 127.0.0.1 and returns its port; the TLS listener and its tunnel start beside it. */
	public int start() throws Exception {
		InetSocketAddress loopback = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
		server = HttpServer.create(loopback, 0);
		server.createContext("/app/access.php", this::handle);
		server.start();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		secure = HttpsServer.create(loopback, 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls));
		secure.createContext("/app/access.php", this::handle);
		secure.start();
		tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					Socket client = tunnel.accept();
					new Thread(() -> connect(client)).start();
				}
			} catch (IOException closed) {
			}
		});
		accept.setDaemon(true);
		accept.start();
		return server.getAddress().getPort();
	}

	/** The port that takes a proxy CONNECT to the TLS listener (https.proxyPort). */
	public int tunnelPort() {
		return tunnel.getLocalPort();
	}

	public void stop() {
		server.stop(0);
		secure.stop(0);
		try {
			tunnel.close();
		} catch (IOException e) {
		}
	}

	public static void main(String[] args) throws Exception {
		GameServer s = new GameServer();
		System.out.println("http " + s.start() + ", https tunnel " + s.tunnelPort());
	}

	/** Answers a CONNECT, whatever host it names, and joins the client to the TLS listener both ways. */
	private void connect(Socket client) {
		try (Socket c = client; Socket target = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			// the request head ends with an empty line
			for (int n = 0, b; n < 4 && (b = in.read()) >= 0;)
				n = b == '\r' || b == '\n' ? n + 1 : 0;
			c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			Thread up = new Thread(() -> {
				try {
					in.transferTo(target.getOutputStream());
					target.shutdownOutput();
				} catch (IOException closed) {
				}
			});
			up.start();
			target.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException closed) {
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			if (!key.isEmpty())
				form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		byte[] body;
		synchronized (this) {
			body = (form.containsKey("password") && !(exchange instanceof HttpsExchange) ? "INSECURE" : answer(form))
					.getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(Map<String, String> form) {
		String app = form.getOrDefault("app", "");
		String action = form.getOrDefault("action", "");
		String user = form.getOrDefault("user", "");
		String opponent = form.getOrDefault("opponent", "");
		Player player = players.get(user);
		if (app.equals("createNewUser072213")) {
			if (player != null)
				return "TAKEN";
			player = new Player();
			player.password = form.getOrDefault("password", "");
			player.online = true;
			players.put(user, player);
			return "CREATED";
		}
		if (app.equals("login")) {
			if (action.equals("0")) {
				if (player != null)
					player.online = false;
				return "OK";
			}
			if (player == null || !player.password.equals(form.getOrDefault("password", "")))
				return "WRONG";
			player.online = true;
			return "OK";
		}
		Game game = games.get(user);
		switch (action) {
		case "searchOpenSessions": {
			List<String> entries = new ArrayList<String>();
			for (Map.Entry<String, Player> e : players.entrySet()) {
				if (!e.getKey().equals(user))
					entries.add(e.getKey() + "-" + (!e.getValue().online ? 0 : games.containsKey(e.getKey()) ? 2 : 1));
			}
			int from = Math.min(entries.size(), Integer.parseInt(form.getOrDefault("page", "0")) * PAGE_SIZE);
			return "OK" + String.join("[", entries.subList(from, Math.min(entries.size(), from + PAGE_SIZE)));
		}
		case "searchOpponent":
			return players.containsKey(opponent) ? "OK" : "NOTFOUND";
		case "challengePlayer": {
			Challenge challenge = new Challenge();
			challenge.user = user;
			challenge.type = form.getOrDefault("type", "0");
			challenges.put(user + "\n" + opponent, challenge);
			return "OK";
		}
		case "rescindChallenge": {
			Challenge challenge = challenges.remove(user + "\n" + opponent);
			// an accepted challenge already has its game waiting: the opponent learns it is over
			if (challenge != null && challenge.accepted && game != null && game == games.get(opponent))
				endGame(game);
			return "OK";
		}
		case "broadcast": {
			List<String> challengers = new ArrayList<String>();
			for (Map.Entry<String, Challenge> e : challenges.entrySet()) {
				if (e.getKey().endsWith("\n" + user) && !e.getValue().accepted && challengers.size() < 2)
					challengers.add(e.getValue().user + "-" + e.getValue().type);
			}
			return "OK" + String.join("[", challengers) + mineStatus(user, form.getOrDefault("mine0", ""))
					+ mineStatus(user, form.getOrDefault("mine1", ""));
		}
		case "acceptChallenge": {
			Challenge challenge = challenges.get(opponent + "\n" + user);
			if (challenge == null)
				return "NOTFOUND";
			challenge.accepted = true;
			// the accepting player leads the first trick, as in a Bluetooth game
			game = new Game();
			game.name[0] = user;
			game.name[1] = opponent;
			game.whoseTurn = user;
			game.leader = user;
			games.put(user, game);
			games.put(opponent, game);
			return "OK";
		}
		case "updateMyAcceptedChallenge":
			challenges.remove(user + "\n" + opponent);
			return "OK";
		case "sendMyTrick":
			if (game == null)
				return "ENDED";
			game.trick[game.side(user)] = form.getOrDefault("trick", "98");
			game.whoseTurn = form.getOrDefault("whoseTurn", "");
			game.leader = form.getOrDefault("leader", "");
			return "OK";
		case "activeGame":
			if (game == null)
				return "ENDED";
			// from the asker's side: whose turn, leader, the asker's last trick, the opponent's
			return "OK1" + game.whoseTurn + "-" + game.leader + "-" + game.trick[game.side(user)] + "-"
					+ game.trick[1 - game.side(user)] + "-";
		case "exitMultiPlayer":
			if (game != null)
				endGame(game);
			return "OK";
		default:
			return "ERROR";
		}
	}

	/** 0 no challenge named, 1 waiting, 2 declined (the server no longer has it), 9 accepted. */
	private String mineStatus(String user, String opponent) {
		if (opponent.isEmpty())
			return "0";
		Challenge challenge = challenges.get(user + "\n" + opponent);
		return challenge == null ? "2" : challenge.accepted ? "9" : "1";
	}

	private void endGame(Game game) {
		games.remove(game.name[0], game);
		games.remove(game.name[1], game);
	}
}
