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
		FileSource = path1.replace(DirSource, "").substring(1);
		DirTarget = path2.substring(0, path2.lastIndexOf("/"));
		FileTarget = path2.replace(DirTarget, "").substring(1);
		BA.Log(DirSource);
		BA.Log(FileSource);
		BA.Log(DirTarget);
		BA.Log(FileTarget);
		this.start();
	}
    @Override
    public void run(){

	    InputStream in;
		try {
			// The target is deleted first so the copy starts from an empty file.
			File.Delete(DirTarget, FileTarget);
			in = File.OpenInput(DirSource, FileSource).getObject() ;

		    OutputStream out = File.OpenOutput(DirTarget, FileTarget, false).getObject()  ;
	    //Create a new file here
		    File.Copy2(in, out);
		
			in.close();
			out.close();
		} catch (IOException e) {
			// Any failure is only logged; the caller gets no result, and on error the streams are
			// not closed here.
			BA.Log("check : Could not write file :( "+ e.getMessage());
		}
    	
    }

	
}
