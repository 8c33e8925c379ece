/*
 * Copies content Uris into local files on background threads and reports each result on the main
 * thread. reduceChooseUri submits one ReduceCallable per Uri to a shared cached pool, then waits
 * for them in submission order before posting finish. Each callable reads the name, size and MIME
 * type from the content resolver and asks the listener for a save path. On a name clash it either
 * reuses the existing file or renames, then copies the data through writeUriToFile and copyFile.
 * The listener is held only weakly; per-file results arrive through next or onFail, and call
 * always returns null.
 */
package com.brisatia.ui.recruit_detail.resume.utils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.brisatia.common.application.BaseApplication;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class UriToFileUtils {
    private final static String TAG = "ChooseFileUtils";
    /**
     * next, onFail and finish are posted through this handler so that they run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * These are the result codes passed to onFail; the success value is never sent to the
     * listener.
     */
    public static final int CHOOSE_FILE_SUCCESS = 1;
    public static final int CHOOSE_FILE_FAIL = -6;
    public static final int CHOOSE_FILE_FAIL_NO_FILE = -3;
    public static final int CHOOSE_FILE_FAIL_NO_NAME = -4;
    public static final int CHOOSE_FILE_FAIL_NO_SIZE = -5;

    public static long SIZE_ONE_KB = 1024;
    public static long SIZE_ONE_MB = SIZE_ONE_KB * 1024;
    public static long SIZE_ONE_GB = SIZE_ONE_MB * 1024;

    public static void reduceChooseUri(Uri uri, ReduceChooseUriListener listener) {
        reduceChooseUri(new ArrayList<Uri>(){{add(uri);}}, listener);
    }


    public static void reduceChooseUri(List<Uri> uriList, ReduceChooseUriListener listener) {
        // A null or empty list returns at once without calling finish, so a caller that waits for
        // finish gets nothing.
        if(uriList == null || uriList.size() == 0) {
            return;
        }

        WeakReference<ReduceChooseUriListener> listenerRef = new WeakReference<>(listener);

        // The coordinating task runs on the same pool, so the caller's thread never blocks; a
        // cached pool starts new threads for the per-file tasks instead of queuing them behind it.
        executorService.execute(() -> {
            List<Future<FileData>> futureList = new ArrayList<>();
            for(int i = 0; i < uriList.size(); i++) {
                Future<FileData> f = executorService.submit(new ReduceCallable(i, uriList.get(i), listenerRef));
                futureList.add(f);
            }

            // get blocks until the head future ends, and the future is then removed; an interrupt
            // is printed and the loop polls again. Each callable posts its next or onFail before
            // it returns, so those posts are queued ahead of finish.
            while(futureList.size() > 0) {
                if(!futureList.get(0).isDone()) {
                    try {
                        futureList.get(0).get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if(futureList.get(0).isDone()) {
                    futureList.remove(0);
                }
            }
            // finish runs once, after every file has either succeeded or failed.
            mainHandler.post(() -> {if (listenerRef.get() != null) {listener.finish();}});
        });
    }


    /**
     * getSavePath is called on a worker thread, while next, finish and onFail are called on the
     * main thread.
     */
    public interface ReduceChooseUriListener {
        void next(int index, FileData data);

        default void finish() {}

        default void onFail(int imgIndex, int resultCode) {}

        String getSavePath(String fileName);
    }

    public static class ReduceCallable implements Callable<FileData> {
        int position;
        WeakReference<ReduceChooseUriListener> listenerWeakReference;
        Uri uri;

        public ReduceCallable() {

        }

        public ReduceCallable(int position, Uri uri, WeakReference<ReduceChooseUriListener> listenerWeakReference) {
            this.position = position;
            this.uri = uri;
            this.listenerWeakReference = listenerWeakReference;
        }

        @Override
        public FileData call() throws Exception {

            try {
                FileData data = new FileData();
                int resultCode = CHOOSE_FILE_SUCCESS;
                Cursor cursor = BaseApplication.getApplication().getContentResolver().query(uri, null, null, null, null, null);
                // A null cursor, or one with no rows, fails with CHOOSE_FILE_FAIL_NO_FILE.
                if (cursor != null && cursor.moveToFirst()) {
                    int col;
                    col = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // Directory parts are stripped from the display name. A missing column, a null
                    // value or an unusable name fails with CHOOSE_FILE_FAIL_NO_NAME.
                    String displayName = col > -1 && !cursor.isNull(col) ? getBaseFileName(cursor.getString(col)) : null;
                    if(displayName != null) {
                        data.setFileName(displayName);

                        col = cursor.getColumnIndex(OpenableColumns.SIZE);
                        // Without a non-null size column the file fails with
                        // CHOOSE_FILE_FAIL_NO_SIZE; the size is what the clash check below
                        // compares against.
                        if (col > -1 && !cursor.isNull(col)) {
                            if(!cursor.isNull(col)) {
                                data.setFileSize(cursor.getLong(col));
                                data.setFileSizeStr(FormatFileSize(data.getFileSize()));
                            } else {
                                data.setFileSize(-1);
                                data.setFileSizeStr("Unknown");
                            }

                            col = cursor.getColumnIndex("mime_type");
                            // The provider's mime_type column is preferred; when it is missing or
                            // null, the type is worked out from the file name.
                            if(col > -1 && !cursor.isNull(col)) {
                                data.setFileType(cursor.getString(col));
                            } else {
                                data.setFileType(MimeTypeUtils.getTypeOfFile(data.getFileName()));
                            }
                        } else {
                            resultCode = CHOOSE_FILE_FAIL_NO_SIZE;
                        }
                    } else {
                        resultCode = CHOOSE_FILE_FAIL_NO_NAME;
                    }
                } else {
                    resultCode = CHOOSE_FILE_FAIL_NO_FILE;
                }
                if (cursor != null) {
                    cursor.close();
                }

                if(resultCode != CHOOSE_FILE_SUCCESS) {
                    int finalResultCode = resultCode;
                    mainHandler.post(() -> {if (listenerWeakReference.get() != null) {listenerWeakReference.get().onFail(position, finalResultCode);}});
                } else {
                    //直至找到不存在的文件路径，或者文件存在且大小一致
                    while(true) {
                        // If the listener has been garbage-collected, no save path can be
                        // obtained, so the file is dropped with no callback.
                        if (listenerWeakReference.get() == null) {
                            break;
                        }
                        data.setFilePath(listenerWeakReference.get().getSavePath(data.getFileName()));
                        //如果存在，那也不写了。对比fileSize
                        boolean needWrite = true;
                        // An existing file with the same byte count is treated as already copied
                        // and reused without writing.
                        if(new File(data.getFilePath()).exists()) {
                            new File(data.getFilePath()).length();
                            long available = new File(data.getFilePath()).length();
                            if(data.getFileSize() == available) {
                                //文件存在，大小一致，不需要再次写入
                                needWrite = false;
                            } else {
                                //文件存在，大小不一致，修改名字
                                String oldName = data.getFileName();
                                int dotIndex = oldName.lastIndexOf('.');
                                // A different size appends "(1)" before the last dot, and the loop
                                // asks for a new path: "cv.pdf" becomes "cv(1).pdf", and if that
                                // clashes too with a different size, "cv(1)(1).pdf".
                                data.setFileName(dotIndex > -1 ? oldName.substring(0, dotIndex) + "(1)" + oldName.substring(dotIndex) : oldName + "(1)");
                                // filePath still names the existing file at this point, so this
                                // check holds and the loop restarts with the new name.
                                if(new File(data.getFilePath()).exists()) {
                                    //用新名字重新生成路径，再次循环对比
                                    continue;
                                }
                            }
                        }

                        if(needWrite) {
                            // A failed copy throws, so the catch below reports it as
                            // CHOOSE_FILE_FAIL.
                            if(!UriToFileUtils.writeUriToFile(uri, data.getFilePath())) {
                                throw new IOException("Could not write file");
                            }
                        }
                        // data is posted only after writeUriToFile has returned true or the
                        // existing file was reused, so the path it carries refers to a file that
                        // holds the content.
                        mainHandler.post(() -> {
                            if (listenerWeakReference.get() != null) {
                                listenerWeakReference.get().next(position, data);
                            }
                        });
                        break;
                    }
                }
            } catch (Exception e) {
                // Any exception in the lookup or the copy, including the IOException above,
                // becomes a single onFail with CHOOSE_FILE_FAIL for this position.
                mainHandler.post(() -> {if (listenerWeakReference.get() != null) {listenerWeakReference.get().onFail(position, CHOOSE_FILE_FAIL);}});
            }
            return null;
        }
    }

    /**
     * FileData holds the metadata for one copied file. ReduceCallable fills it in and passes it to
     * next; fileSize is the byte count reported by the provider and is used for the clash check.
     */
    public static class FileData implements Serializable {
        private String fileName;
        private long fileSize;
        private String fileSizeStr;
        private String fileType;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileSizeStr() {
            return fileSizeStr;
        }

        public void setFileSizeStr(String fileSizeStr) {
            this.fileSizeStr = fileSizeStr;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public String toString() {
            return "FileData{" +
                    "名字='" + fileName + '\'' +
                    ", 大小=" + fileSize +
                    ", 大小='" + fileSizeStr + '\'' +
                    ", 类型='" + fileType + '\'' +
                    ", 路径='" + filePath + '\'' +
                    '}';
        }
    }

    private static String getBaseFileName(String displayName) {
        if (displayName == null) {
            return null;
        }
        // getName keeps only the text after the last separator, so "docs/cv.pdf" gives "cv.pdf"
        // and the name passed to getSavePath has no directory parts. An empty name, "." or ".."
        // gives null.
        String name = new File(displayName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }

    /**
     * The size is scaled by powers of 1024 and formatted with two decimals: 512 gives "512.00B",
     * 1024 gives "1.00KB" and 1536 gives "1.50KB". Zero returns "0B".
     */
    public static String FormatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        if (fileS == 0) {
            return wrongSize;
        }
        if (fileS < SIZE_ONE_KB) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < SIZE_ONE_MB) {
            fileSizeString = df.format((double) fileS / SIZE_ONE_KB) + "KB";
        } else if (fileS < SIZE_ONE_GB) {
            fileSizeString = df.format((double) fileS / SIZE_ONE_MB) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / SIZE_ONE_GB) + "GB";
        }
        return fileSizeString;
    }

    public static boolean writeUriToFile(Uri uri, String absFilePath) {
        // try-with-resources closes the descriptor and both streams on every path. Any failure,
        // such as a Uri that cannot be opened, returns false.
        try (ParcelFileDescriptor parcelFileDescriptor = BaseApplication.getApplication().getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             FileOutputStream fileOutputStream = new FileOutputStream(absFilePath)) {
            // copyFile returns 1 only when the loop reached the end of the input without an
            // exception.
            return copyFile(fileInputStream, fileOutputStream) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param is 文件输入流
     * @param os 文件输出流
     * @return 0 失败, 1成功
     */
    public static int copyFile(InputStream is, OutputStream os) {
        try {
            byte[] buffer = new byte[1024];
            int read = 0;
            // The loop stops when read returns -1 at the end of the stream. Any exception returns
            // 0 and leaves the output partly written.
            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
