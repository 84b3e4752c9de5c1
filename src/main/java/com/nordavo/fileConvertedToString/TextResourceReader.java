/*
 * Loads a raw resource as text one line at a time and puts a '\n' after every line, so a non-empty
 * resource always ends in a newline and an empty one gives the empty string. Read and lookup
 * failures come back as RuntimeExceptions naming the resource id.
 */
package com.nordavo.fileConvertedToString;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a raw resource into one string, each line ending in '\n'.
 */
public class TextResourceReader {

	public static String readTextFileFromResource(Context context, int resourceId) {
		StringBuilder body = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(resourceId)));
			String nextLine;
			while ((nextLine = reader.readLine()) != null) {
				// readLine drops each line's terminator, whether "\n" or "\r\n", so every line is
				// written back with a plain '\n'.
				body.append(nextLine);
				body.append('\n');
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException("Could not open resource: " + resourceId, e);
		} catch (Resources.NotFoundException nfe) {
			throw new RuntimeException("Resource not found: " + resourceId, nfe);
		}
		return body.toString();
	}
}
