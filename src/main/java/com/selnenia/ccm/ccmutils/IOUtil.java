package com.selnenia.ccm.ccmutils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads whole files into memory.
 */
public class IOUtil
{
	public static byte[] readFile(File f) throws IOException
	{
		return readAll(new FileInputStream(f));
	}

	/**
	 * @param name file in the app's private files directory (written with openFileOutput)
	 */
	public static byte[] readFile(Context ctx, String name) throws IOException
	{
		return readAll(ctx.openFileInput(name));
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}
}
