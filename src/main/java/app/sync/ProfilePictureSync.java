/*
 * Downloads profile pictures from an S3 bucket one at a time and stores each with a small
 * thumbnail. enqueue adds an image id to a static queue shared by all instances, and processQueue,
 * under the class lock, starts the next download only when none is running and downloads are not
 * blocked. Each download runs on its own thread and reports through a TransferListener; on
 * completion saveProfilePicture writes the thumbnail, records both paths, broadcasts the update,
 * then clears busy and drains the queue again. initTransferClient has to run first, because the
 * download task reads the static transferUtility and bucketName that it sets.
 */
package app.sync;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import app.chat.transfer.ChatMediaManager;
import app.pellevex.CsEventNames;

import broadcast.BroadcastDispatcher;
import storage.ChatUtils;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.calbelia.services.CACommonService;

import config.AppConfig2;
import config.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import org.slf4j.Logger;

public class ProfilePictureSync {
    /**
     * Client, bucket name and transfer utility are static and set only by initTransferClient;
     * download tasks read them without checks.
     */
    static AmazonS3 s3Client;
    static String bucketName = "";
    /**
     * Queue of image ids waiting for download, guarded by the ProfilePictureSync class lock in
     * enqueue and processQueue.
     */
    static LinkedList<String> pendingQueue = new LinkedList<>();
    static TransferUtility transferUtility;
    /**
     * Set while a download or save is in flight, and processQueue starts nothing while it is true.
     * It is cleared when a save finishes, on a transfer error and when starting a download throws.
     */
    static volatile boolean busy = false;

    public static void initTransferClient() {
        BasicAWSCredentials credentials = new BasicAWSCredentials(AppConfig2.awsAccessKey, AppConfig2.awsSecretKey);
        bucketName = AppConfig2.s3BucketName;
        ClientConfiguration configuration = new ClientConfiguration();
        // A socket timeout of 0 means the S3 client waits on reads with no time limit.
        configuration.setSocketTimeout(0);
        s3Client = new AmazonS3Client(credentials, configuration);
        Region region = Region.getRegion(AppConfig2.s3Region);
        s3Client.setRegion(region);
        AppConfig2.logger.info("region:" + region);
        transferUtility = TransferUtility.builder().context(CACommonService.context).s3Client(s3Client).build();
        // Registers the transfer library's network-loss handler with the application context, so
        // it can react to connectivity changes during transfers.
        TransferNetworkLossHandler.getInstance(CACommonService.context);
    }

    /**
     * Starts at most one download. If the queue is empty, a transfer is running or downloads are
     * blocked in config, it only logs and returns. busy is set before startDownload, so a
     * concurrent enqueue that reaches this check sees it and does not start a second transfer.
     */
    final void processQueue() {
        synchronized (ProfilePictureSync.class) {
            if (pendingQueue.isEmpty() || busy || AppConfig2.downloadsBlocked) {
                AppConfig2.logger.info("yes in queee");
            } else {
                busy = true;
                // The head is read before it is removed; startDownload only spawns a thread, so
                // removeFirst still runs while the lock is held.
                this.startDownload(pendingQueue.getFirst());
                pendingQueue.removeFirst();
            }
        }

    }

    /**
     * The empty-id branch falls back to processQueue. enqueue never adds an empty id, so queued
     * entries always take the thread branch.
     */
    private void startDownload(String imageId) {
        if (imageId.equals("")) {
            this.processQueue();
        } else {
            (new Thread(new ProfileDownloadTask(this, imageId))).start();
        }

    }

    /**
     * Runs on a new thread and only acts when the "setings_profile_save_in_sdcard" setting is 1
     * and filePath names an existing file. With copyToFolder the original is first copied into
     * profileImageFolder and that copy becomes the recorded path; otherwise filePath itself is
     * recorded. Both paths end by clearing busy and calling processQueue, which lets the next
     * queued download start.
     */
    public void saveProfilePicture(final String imageId, final String filePath, final boolean copyToFolder) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger logger = AppConfig2.logger;
                    logger.info("filepath here:" + filePath);
                    if (ChatUtils.getIntSetting("setings_profile_save_in_sdcard") == 1) {
                        logger.info("using sdcard to save profile pics");
                        String separator = File.separator;
                        // Destination of the copied original: the external storage root, then
                        // profileImageFolder, then the image id as the file name.
                        String imagePath = String.valueOf(Environment.getExternalStorageDirectory()) + separator + AppConfig2.profileImageFolder + separator + imageId;
                        if (filePath != null && (new File(filePath)).exists()) {
                            if (copyToFolder) {
                                ChatMediaManager.createDirectory(AppConfig2.profileImageFolder);
                                FileUtils.copyFile(new File(filePath), new File(imagePath));
                            }

                            // The thumbnail takes the same image id as its file name, inside
                            // profileThumbFolder.
                            String thumbPath = Environment.getExternalStorageDirectory() + separator + AppConfig2.profileThumbFolder + separator + imageId;

                            try {
                                logger.info("profile actual size:" + (new File(filePath)).length());
                                // The bitmap is decoded scaled toward 96×96 and written as JPEG at
                                // the highest quality setting, so the thumbnail stays small in
                                // pixel size.
                                Bitmap bitmap = ChatUtils.decodeScaledBitmap(filePath, 96, 96);
                                OutputStream stream = new BufferedOutputStream(new FileOutputStream(thumbPath));
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                } finally {
                                    stream.close();
                                }
                                logger.info("profile thumb size:" + (new File(thumbPath)).length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (copyToFolder) {
                                // Records the copied file as the picture path when a copy was
                                // made, and the caller's filePath otherwise.
                                ChatUtils.saveProfileImage(imageId, new byte[0], true, imagePath, thumbPath);
                            } else {
                                ChatUtils.saveProfileImage(imageId, new byte[0], true, filePath, thumbPath);
                            }

                            // Listeners learn of the new picture through this broadcast, which
                            // carries the image id.
                            Intent intent = new Intent(CsEventNames.profileImageUpdated);
                            intent.putExtra("imageid", imageId);
                            BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
                        }
                    } else {
                        logger.info("Error... should use db to save profile pics");
                    }

                    // Also reached when the setting is off or the file is missing, so the queue
                    // keeps moving in those cases too.
                    ProfilePictureSync.busy = false;
                    ProfilePictureSync.this.processQueue();
                } catch (Exception e) {
                    ChatMediaManager.logException(e);
                    ProfilePictureSync.busy = false;
                    ProfilePictureSync.this.processQueue();
                }

            }
        })).start();
    }

    /**
     * Empty ids are dropped. The add and the processQueue call share one hold of the class lock
     * (the lock is reentrant), so no other thread's processQueue can run between them.
     */
    public void enqueue(String imageId) {
        if (!imageId.equals("")) {
            synchronized (ProfilePictureSync.class) {
                pendingQueue.add(imageId);
                this.processQueue();
            }
        }

    }

    /**
     * One download job: path is both the S3 object key and the local file name. Example: path
     * "abc.jpg" fetches key "abc.jpg" into <external storage>/<profileImageFolder>/abc.jpg.
     */
    static class ProfileDownloadTask implements Runnable {
        final String path;
        final ProfilePictureSync owner;

        ProfileDownloadTask(ProfilePictureSync owner, String path) {
            this.owner = owner;
            this.path = path;
        }

        @Override
        public void run() {
            try {
                ChatMediaManager.createDirectory(AppConfig2.profileImageFolder);
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConfig2.profileImageFolder + File.separator + this.path);
                // download returns at once with an observer; the result arrives later through the
                // listener attached next, and busy stays set until then.
                TransferObserver observer = ProfilePictureSync.transferUtility.download(ProfilePictureSync.bucketName, this.path, file);
                observer.setTransferListener(new DownloadListener(this, file, observer));
            } catch (Exception e) {
                ChatMediaManager.logException(e);
                ProfilePictureSync.busy = false;
                this.owner.processQueue();
            }

        }

        /**
         * Receives callbacks for one transfer and turns them into broadcasts, detaching itself
         * from the observer once the transfer ends.
         */
        static class DownloadListener implements TransferListener {
            final File file;
            final TransferObserver observer;
            final ProfileDownloadTask task;

            DownloadListener(ProfileDownloadTask task, File file, TransferObserver observer) {
                this.task = task;
                this.file = file;
                this.observer = observer;
            }

            /**
             * Clears busy, deletes any partial file, records the image with empty paths and sets
             * imagependingdownload to "1". It then drains the queue and sends both
             * imagesdbnotupdated and a profileDownloadFailed intent at 0 percent.
             */
            @Override
            public void onError(int id, Exception error) {
                ProfilePictureSync.busy = false;
                if (this.file.exists()) {
                    this.file.delete();
                }

                ChatUtils.saveProfileImage(this.task.path, new byte[0], true, "", "");
                ChatUtils.updateProfileImage(this.task.path, "imagependingdownload", "1");
                ProfileDownloadTask downloadTask = this.task;
                downloadTask.owner.processQueue();
                Intent notUpdatedIntent = new Intent("imagesdbnotupdated");
                BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(notUpdatedIntent);
                this.observer.cleanTransferListener();

                try {
                    Intent intent = new Intent(CsEventNames.profileDownloadFailed);
                    intent.putExtra("profiletype", "unknown");
                    intent.putExtra("imageid", this.task.path);
                    intent.putExtra("filepath", this.file.getAbsolutePath());
                    intent.putExtra("transferpercentage", 0);
                    BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // The percentage comes from float division: 512 of 2048 bytes gives 0.25 × 100 =
                // 25. With bytesTotal 0 the division yields NaN or infinity, which the int cast
                // turns into 0 or Integer.MAX_VALUE.
                int percentage = (int)((float)bytesCurrent / (float)bytesTotal * 100.0F);
                AppConfig2.logger.info("download profile Progress:" + percentage);

                try {
                    Intent intent = new Intent(CsEventNames.profileDownloadProgress);
                    intent.putExtra("profiletype", "unknown");
                    intent.putExtra("imageid", this.task.path);
                    intent.putExtra("filepath", this.file.getAbsolutePath());
                    intent.putExtra("transferpercentage", percentage);
                    BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED triggers work here. busy is then cleared by the save thread
                // rather than by this callback.
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    logger.info("download Status completed with id:" + this.task.path);
                    logger.info("file.getAbsolutePath():" + this.file.getAbsolutePath());
                    logger.info("setProfile filepath test3");
                    ProfileDownloadTask downloadTask = this.task;
                    // copyToFolder is false because the file was downloaded straight into
                    // profileImageFolder, so its own path is recorded.
                    downloadTask.owner.saveProfilePicture(downloadTask.path, this.file.getAbsolutePath(), false);
                    this.observer.cleanTransferListener();
                    logger.info("download profile success");

                    try {
                        // Sent right after the save thread starts, so this broadcast can arrive
                        // before the thumbnail is written.
                        Intent intent = new Intent(CsEventNames.profileDownloadSuccess);
                        intent.putExtra("profiletype", "unknown");
                        intent.putExtra("imageid", this.task.path);
                        intent.putExtra("filepath", this.file.getAbsolutePath());
                        intent.putExtra("transferpercentage", 100);
                        BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
