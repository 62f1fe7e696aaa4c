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

        public static int DownloadProgressView_downloadedSizeColor = BA.applicationContext.getResources().getIdentifier("DownloadProgressView_downloadedSizeColor", "styleable", BA.packageName);
        public static int DownloadProgressView_totalSizeColor      = BA.applicationContext.getResources().getIdentifier("DownloadProgressView_totalSizeColor", "styleable", BA.packageName);

        public static int[] DownloadProgressView = {
            DownloadProgressView_downloadedSizeColor, DownloadProgressView_totalSizeColor
        };
    }
}
