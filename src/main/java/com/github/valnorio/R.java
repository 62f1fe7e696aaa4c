package com.github.valnorio;

import anywheresoftware.b4a.BA;

public class R {
    
     public static final class layout_2 {
        public static int download_progres_view= BA.applicationContext.getResources().getIdentifier("download_progres_view", "layout", BA.packageName);    }
     
    public static final class id {
        
        public static int downloadedSize = BA.applicationContext.getResources().getIdentifier("downloadedSize", "id", BA.packageName);
        public static int totalSize  = BA.applicationContext.getResources().getIdentifier("totalSize", "id", BA.packageName);
        public static int percentage    = BA.applicationContext.getResources().getIdentifier("percentage", "id", BA.packageName);
        public static int downloadProgressBar = BA.applicationContext.getResources().getIdentifier("downloadProgressBar", "id", BA.packageName);
        public static int cancelButton  = BA.applicationContext.getResources().getIdentifier("cancelButton", "id", BA.packageName);
    }
    
    public static final class styleable { 

        // Indexes into the array below, which holds the attribute ids.
        public static int DownloadProgressView_downloadedSizeColor = 0;
        public static int DownloadProgressView_totalSizeColor      = 1;

        public static int[] DownloadProgressView = {
            BA.applicationContext.getResources().getIdentifier("downloadedSizeColor", "attr", BA.packageName),
            BA.applicationContext.getResources().getIdentifier("totalSizeColor", "attr", BA.packageName)
        };
    }
}
