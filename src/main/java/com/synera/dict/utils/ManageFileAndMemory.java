package com.synera.dict.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Helpers that choose storage locations and measure space. Byte sizes are block count times block
 * size.
 */
public class ManageFileAndMemory {

    //use to check system have extra sdcard(if have return true if don't have return false)
    public static boolean externalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    //use to get A size of internal memory in the system (byte)
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    //use to get A size of extra memory in the system (byte)
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            // A value of -1 marks missing external storage, and getUsePath relies on this value.
            return -1;
        }
    }

    //use to get T size of internal memory in the system (byte)
    public static String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return formatSize(totalBlocks * blockSize);
    }

    //use to get T size of extra memory in the system (byte)
    public static String getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return formatSize(totalBlocks * blockSize);
        } else {
            return "External memory problem";
        }
    }

    //use to normalize memory size ex. 10000000 byte => 9,765 KB
    public static String formatSize(long size) {
        // The suffix stays null below 1024 bytes, so small sizes get no unit.
        String suffix = null;

        // Division truncates at each step. 500000 bytes gives "488KB", and 2000000000 bytes gives
        // 1953125 KB, then "1,907MB".
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // A comma goes every three digits from the right, so 1907 becomes "1,907".
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    //use to get path to download in system
    public static String getUsePath(Context context, long fileSize, String folder) {
        long internal = getAvailableInternalMemorySize();
        long external = getAvailableExternalMemorySize();

        File checkAndCreateFolder = new File(
                context.getFilesDir() + "/" + folder); //ถ้าไม่มี folder ที่จัดเก็บ ไฟล์อ้างอิงตั้งWordlist จะสร้าง (in internal memory)
        // The internal folder is created even when an external path is returned.
        if (!checkAndCreateFolder.exists()) {
            checkAndCreateFolder.mkdir();
        }

        if (external != -1) {//ถ้ามี external memory
            // External storage is used only if it has at least as much free space as internal and
            // can hold the file. Otherwise internal is tried.
            if (external < internal || external < fileSize) { //ถ้า file อยู่ใน external ไม่ได้เพราะเต็ม
                if (internal >= fileSize) { //ถ้า file อยู่ใน internal ได้
                    return context.getFilesDir().toString() + "/" + folder;
                } else { //ถ้า file อยู่ใน internal ไม่ได้
                    // Callers must check for this literal text instead of a path.
                    return "not available";
                }
            } else { //ถ้า file อยู่ใน external ได้
                return context.getExternalFilesDir(folder).toString();
            }
        } else { //ไม่มี external memory
            if (internal >= fileSize) { //ถ้า file อยู่ใน internal ได้
                return context.getFilesDir().toString() + "/" + folder;
            } else { //ถ้า file อยู่ใน internal ไม่ได้
                return "not available";
            }
        }
    }

    //use to get path to download in system สำหรับ database
    public static String getPathDB(Context context, String dbName) { /*default อยู่ใน sdcard*/
        // Lookup order is an existing file on external storage, then an existing file on internal
        // storage, then a new location chosen by free space.
        if (externalMemoryAvailable()) { //ถ้ามี external memory
            File extMem = new File(
                    context.getExternalFilesDir("database").getPath()
                            + "/" + dbName); //ถ้ามี database อยู่ external
            if (extMem.exists()) return context.getExternalFilesDir("database").toString();
        } //ถ้าไม่ใช่ external

        File checkFolderPath = new File(context.getFilesDir() + "/database"); //ลองใน internal db
        if (!checkFolderPath.exists()) checkFolderPath.mkdir();

        File inlMem = new File(
                context.getFilesDir().toString() + "/database/" + dbName); //ถ้ามี database อยู่ internal
        if (inlMem.exists()) return context.getFilesDir() + "/database";

        //ถ้าไม่มีเลย
        return getUsePath(context, 1048576, "database");
    }

    //use to return formated memory size ex. 1048576(byte) => 1024(KB)
    public static int formatSizeInt(long size) {
        // Division truncates, so 1048575 bytes gives 1023.
        return (int) (size / 1024);
    }

    //use to get path bwt
    public static String getPathBWTFile(Context context) { /*default อยู่ใน Asset*/
        // Any exception, a missing bwt asset list, or an incomplete copy returns null.
        try {
            AssetManager assetManager = context.getAssets();
            String[] files;
            try {
                files = assetManager.list("bwt");
            } catch (IOException e) {
                return null;
            }

            int counterExternal = 0 , counterInternal = 0;
            for (String filename : files) {

                File extMem = null;
                if (externalMemoryAvailable()) {
                    extMem = new File(
                            context.getExternalFilesDir("bwt").getPath()
                                    + "/" + filename);
                }
                File inlMem = new File(context.getFilesDir() + "/bwt/" + filename);

                if (extMem != null && extMem.exists()) counterExternal++;
                if (inlMem.exists()) counterInternal++;
            }

            // Internal storage wins only if every bwt asset file is present there. Its path ends
            // with a slash, while the external path does not.
            if (counterInternal == files.length) { //ถ้ามี file bwt อยู่ internal
                return context.getFilesDir() + "/bwt/";
            } else if (counterExternal == files.length) { //ถ้าไม่ใช่ internal
                return context.getExternalFilesDir("bwt").getPath();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Logs the name of each entry under /mnt; nothing when /mnt can't be listed.
     */
    public static void getExtSdCardPath() {
        File[] files = new File("/mnt").listFiles();
        if (files == null) return;
        for (File file : files) {
            Log.d("ManageFileAndMemory", file.getName());
        }
    }

    /**
     * Same lookup as getPathDB, but returns the file length. It returns 0 when the file is on
     * neither storage.
     */
    public static long getSizeDownloadedDB(Context context, String dbName){

        if (externalMemoryAvailable()) { //ถ้ามี external memory
            File extMem = new File(
                    context.getExternalFilesDir("database").getPath()
                            + "/" + dbName); //ถ้ามี database อยู่ external
            if (extMem.exists()) return extMem.length();
        } //ถ้าไม่ใช่ external

        File checkFolderPath = new File(context.getFilesDir() + "/database"); //ลองใน internal db
        if (!checkFolderPath.exists()) checkFolderPath.mkdir();

        File inlMem = new File(
                context.getFilesDir().toString() + "/database/" + dbName); //ถ้ามี database อยู่ internal
        if (inlMem.exists()) return inlMem.length();
        return 0;
    }
}
