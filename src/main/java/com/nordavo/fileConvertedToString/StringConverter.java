/*
 * Reads the file tryThisBox.obj, resolved against the working directory, line by line and returns
 * its whole text as one string.
 */
package com.nordavo.fileConvertedToString;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class StringConverter {

	public static String readTextFileFromResource() {
		
		StringBuilder body = new StringBuilder();
        
        try {
        	System.out.println("trying to read");
            FileReader fr = new FileReader("tryThisBox.obj");
        	System.out.println("file successfully read");
            BufferedReader br = new BufferedReader(fr);
            System.out.println("buffered reader");
            String nextLine;
            
            // readLine strips each line's terminator and a '\n' is appended instead, so a file
            // holding "a\r\nb" becomes "a\nb\n".
            while ((nextLine = br.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }        
            br.close();
            
        }
        catch (IOException e) {

        }
        
        // A failed open or read is swallowed, and whatever text was gathered so far is returned;
        // this is empty if the open failed.
        return body.toString();
		
	}
	
}
