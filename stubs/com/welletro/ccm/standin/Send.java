/*
 * Stand-in for the management server's console command that sends a device command: it queues the
 * command on the running StandInServer (POST /standin/command) and then notifies the device the
 * way CommandService.handleMessage expects, by publishing "alert" to the MQTT topic named by the
 * device id (a minimal MQTT 3.1.1 CONNECT + PUBLISH QoS 0 over a plain socket).
 *
 * java com.welletro.ccm.standin.Send DEVICE-ID ACTION [NAME=VALUE ...]
 *   ACTION: wipe, lock, unenroll, passcode, deviceinfo, install, profile, applist, uninstall,
 *   groupchange, otacheck, otaforce, message, screenshot, ring, or a deviceAction type number.
 *   -Dstandin.server=http://127.0.0.1:8480 -Dstandin.broker=127.0.0.1:1883 choose the targets.
 */
package com.welletro.ccm.standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Send {

	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("usage: send DEVICE-ID ACTION [NAME=VALUE ...]");
			System.exit(2);
		}
		System.out.println(send(System.getProperty("standin.server", "http://127.0.0.1:8480"),
				System.getProperty("standin.broker", "127.0.0.1:1883"), args[0], args[1], Arrays.copyOfRange(args, 2, args.length)));
	}

	/** Queues ACTION for the device and publishes "alert" to it; returns the queued command. */
	public static String send(String server, String broker, String device, String action, String... nameValues) throws IOException {
		JsonObject params = new JsonObject();
		for (String nv : nameValues)
			params.addProperty(nv.substring(0, nv.indexOf('=')), nv.substring(nv.indexOf('=') + 1));
		JsonObject body = new JsonObject();
		body.addProperty("action", action);
		body.add("parameters", params);
		HttpURLConnection c = (HttpURLConnection) new URL(server + "/standin/command?device="
				+ URLEncoder.encode(device, "UTF-8")).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
		if (c.getResponseCode() != 200)
			throw new IOException("server answered " + c.getResponseCode() + " (unknown device " + device + "?)");
		String queued = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		publish(broker.substring(0, broker.lastIndexOf(':')), Integer.parseInt(broker.substring(broker.lastIndexOf(':') + 1)), device, "alert");
		return queued;
	}

	public static void publish(String host, int port, String topic, String message) throws IOException {
		try (Socket s = new Socket(host, port)) {
			OutputStream out = s.getOutputStream();
			InputStream in = s.getInputStream();
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(b);
			d.writeUTF("MQTT");
			d.write(new byte[] { 4, 2, 0, 0 });	// level 3.1.1, clean session, no keep-alive
			d.writeUTF("standin-send-" + ProcessHandle.current().pid());
			out.write(packet(0x10, b.toByteArray()));
			byte[] ack = in.readNBytes(4);
			if (ack.length < 4 || ack[0] != 0x20 || ack[3] != 0)
				throw new IOException("broker refused the connection: " + Arrays.toString(ack));
			b.reset();
			d.writeUTF(topic);
			d.write(message.getBytes(StandardCharsets.UTF_8));
			out.write(packet(0x30, b.toByteArray()));
			out.write(new byte[] { (byte) 0xE0, 0 });	// DISCONNECT
			out.flush();
		}
	}

	static byte[] packet(int type, byte[] body) {
		ByteArrayOutputStream p = new ByteArrayOutputStream();
		p.write(type);
		int n = body.length;
		do {
			p.write((n % 128) | (n > 127 ? 128 : 0));
			n /= 128;
		} while (n > 0);
		p.write(body, 0, body.length);
		return p.toByteArray();
	}
}
