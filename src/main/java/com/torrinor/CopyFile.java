package com.torrinor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one file on its own thread; the thread starts from the constructor, so fields must be set
 * before start.
 */
public class CopyFile extends Thread {

	private String DirSource;
	private String DirTarget;
	private String FileSource;
	private String FileTarget;
	/** True once the copy has finished without error; read it after join(). */
	public boolean Success;
	public CopyFile(String DirSource1,String FileSource1,String DirTarget1,String FileTarget1){
		DirSource = DirSource1;
		FileSource = FileSource1;
		DirTarget = DirTarget1;
		FileTarget = FileTarget1;
		this.start();
	}
	public CopyFile(String path1,String path2){
		// Splits at the last slash: "/a/b/c.txt" gives dir "/a/b" and file "c.txt"; a path without
		// a slash throws.
		DirSource = path1.substring(0, path1.lastIndexOf("/"));
		FileSource = path1.substring(path1.lastIndexOf("/") + 1);
		DirTarget = path2.substring(0, path2.lastIndexOf("/"));
		FileTarget = path2.substring(path2.lastIndexOf("/") + 1);
		BA.Log(DirSource);
		BA.Log(FileSource);
		BA.Log(DirTarget);
		BA.Log(FileTarget);
		this.start();
	}
    @Override
    public void run(){

	    InputStream in = null;
	    OutputStream out = null;
		try {
			in = File.OpenInput(DirSource, FileSource).getObject() ;
			// The target is deleted once the source is open, so the copy starts from an empty file
			// and a missing source leaves the old target in place.
			File.Delete(DirTarget, FileTarget);

		    out = File.OpenOutput(DirTarget, FileTarget, false).getObject()  ;
	    //Create a new file here
		    File.Copy2(in, out);
		
			in.close();
			out.close();
			Success = true;
		} catch (IOException e) {
			// A failure is logged and leaves Success false; whichever streams were opened are closed.
			BA.Log("check : Could not write file :( "+ e.getMessage());
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e2) {
			}
		}
    	
    }

	
}
