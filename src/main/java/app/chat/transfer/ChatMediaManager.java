package app.chat.transfer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;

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
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.calbelia.services.CACommonService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;

import broadcast.BroadcastDispatcher;
import chat.ChatUtils;
import config.AppConfig2;
import app.pellevex.CsEventNames;

/**
 * Runs the S3 transfers for chat media and call recordings on the shared executor and reports each
 * outcome through broadcasts, the chat/call-log store and the server client. Every task builds its
 * own S3 client, so no client state is shared between transfers.
 */
public class ChatMediaManager {
    final ReceivedPacketListener serverClient;
    final ThreadPoolExecutor taskExecutor;

    ChatMediaManager(ReceivedPacketListener serverClient, ThreadPoolExecutor taskExecutor) {
        this.serverClient = serverClient;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Resolves a name under the app's files directory and rejects any name whose canonical path
     * lands outside it, such as "../shared_prefs/x". Names like "a/../b.jpg" that still resolve
     * inside are accepted. The IOException reaches the calling task's catch block, so the transfer
     * is logged and never started.
     */
    private static File fileInFilesDir(String fileName) throws IOException {
        File base = CACommonService.appContext.getFilesDir();
        File file = new File(base.getPath() + "/" + fileName);
        // The trailing separator keeps a sibling folder that shares the prefix, such as
        // "files_old/x", from passing the startsWith test.
        String basePath = base.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * Writes the message, the localized message and the whole stack trace as three separate log
     * lines. A null message is appended as the text "null".
     */
    private static void logException(Exception exception) {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("Error:");
        messageBuilder.append(exception.getMessage());
        String message = messageBuilder.toString();
        String localizedMessage = exception.getLocalizedMessage();
        StringBuilder trace = new StringBuilder();
        StackTraceElement[] elements = exception.getStackTrace();
        int count = elements.length;

        // Each frame ends with ";\n" so the trace stays readable when it is logged as one entry.
        for (int index = 0; index < count; ++index) {
            StackTraceElement element = elements[index];
            trace.append(element.toString());
            trace.append(";\n");
        }

        AppConfig2.logger.info(message);
        AppConfig2.logger.info(localizedMessage);
        AppConfig2.logger.info(trace.toString());
    }

    /**
     * Grants public read on an uploaded object, but only below API 19. On 19 and above this does
     * nothing. The request runs on its own thread so the listener callback that calls it does not
     * wait on the network. Failures are only logged.
     */
    static void setPublicAcl(final AmazonS3 client, final String bucket, final String key) {
        if (Build.VERSION.SDK_INT < 19) {
            (new Thread(new Runnable() {
                public void run() {
                    try {
                        CannedAccessControlList acl = CannedAccessControlList.PublicRead;
                        client.setObjectAcl(bucket, key, acl);
                    } catch (Exception e) {
                        AppConfig2.logger.info("Status while setting ACL:" + e.toString());
                    }

                }
            })).start();
        }
    }

    /**
     * Records the thumbnail path for the chat, then sends two broadcasts. The store is written
     * first so that receivers of either event read the new path.
     */
    void saveThumbnail(String fileName, String thumbnailPath, String chatId) {
        ChatUtils.setChatThumbnail(chatId, fileName, thumbnailPath);
        Intent thumbnailIntent = new Intent(CsEventNames.chatThumbnailAdd);
        thumbnailIntent.putExtra("chatid", chatId);
        BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(thumbnailIntent);
        Intent messageIntent = new Intent(CsEventNames.chatInsertMessage);
        messageIntent.putExtra("chatid", chatId);
        BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(messageIntent);
    }

    /**
     * mediaType arrives as text and is parsed here. A non-numeric value throws
     * NumberFormatException on the caller's thread before anything is queued, so the task's own
     * error logging never sees it.
     */
    void sendThumbnailTask(String accessKey, String secretKey, String fileName, String mediaType, String sourcePath, String chatId) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.ThumbnailUploadTask task = new ChatMediaManager.ThumbnailUploadTask(this, accessKey, secretKey, fileName, (new Integer(mediaType)).intValue(), sourcePath, chatId, AppConfig2.uploadBucket);
        executor.execute(task);
    }

    /**
     * A transferId of 0 always starts a new upload. A non-zero id first tries to resume that
     * earlier transfer.
     */
    void sendUploadTask(String fileKey, int transferId, String filePath, String chatId, String chatType, String peerId, int mediaType, String messageId, String messageTime, String extra1, String extra2) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.UploadTask task = new ChatMediaManager.UploadTask(this, filePath, transferId, fileKey, chatId, chatType, peerId, mediaType, messageId, messageTime, extra1, extra2);
        executor.execute(task);
    }

    /**
     * Downloads come from AppConfig2.serverBucket, while thumbnails are uploaded to
     * AppConfig2.uploadBucket.
     */
    void sendDownloadTask(String accessKey, String secretKey, String fileName, String chatId) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.DownloadTask task = new ChatMediaManager.DownloadTask(this, accessKey, secretKey, fileName, AppConfig2.serverBucket, chatId);
        executor.execute(task);
    }

    /**
     * Uses the same resume-or-new rule as sendUploadTask, keyed by transferId.
     */
    void sendRecordingUploadTask(String fileKey, int transferId, String callId, String filePath) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.RecordingUploadTask task = new ChatMediaManager.RecordingUploadTask(this, filePath, callId, transferId, fileKey);
        executor.execute(task);
    }

    /**
     * Downloads fileName from the remote bucket into a file of the same name under the files
     * directory, then registers it as the chat's thumbnail.
     */
    static class DownloadTask implements Runnable {
        final String accessKey;
        final String chatId;
        final ChatMediaManager manager;
        final String remoteBucket;
        final String secretKey;
        final String fileName;

        DownloadTask(ChatMediaManager manager, String accessKey, String secretKey, String fileName, String remoteBucket, String chatId) {
            this.manager = manager;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.fileName = fileName;
            this.remoteBucket = remoteBucket;
            this.chatId = chatId;
        }

        public void run() {
            try {
                BasicAWSCredentials credentials = new BasicAWSCredentials(
                        this.accessKey,
                        this.secretKey
                );
                ClientConfiguration configuration = new ClientConfiguration();
                // A socket timeout of 0 means the client waits without limit on a stalled read
                // instead of failing the transfer.
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                client.setRegion(Region.getRegion(AppConfig2.region));
                TransferUtility utility = TransferUtility.builder()
                        .context(CACommonService.appContext)
                        .s3Client(client)
                        .build();
                // Only the side effect matters here. The handler has to exist so TransferUtility
                // can pause and resume transfers on network loss, and the returned instance is not
                // kept.
                TransferNetworkLossHandler
                        .getInstance(
                                CACommonService.appContext
                        );
                // The remote key doubles as the local file name, so it must pass the
                // files-directory check before the download starts.
                File file = ChatMediaManager.fileInFilesDir(this.fileName);
                TransferObserver observer = utility.download(
                        this.remoteBucket,
                        this.fileName,
                        file
                );
                observer.setTransferListener(new ChatMediaManager.DownloadTask.DownloadListener(this, observer, file));
            } catch (Exception e) {
                ChatMediaManager.logException(e);
            }

        }

        /**
         * Deletes the partial file on error and, on completion, saves its path as the chat
         * thumbnail.
         */
        static class DownloadListener implements TransferListener {
            final ChatMediaManager.DownloadTask downloadTask;
            final TransferObserver observer;
            final File file;

            DownloadListener(ChatMediaManager.DownloadTask downloadTask,
                             TransferObserver observer,
                             File file) {
                this.downloadTask = downloadTask;
                this.observer = observer;
                this.file = file;
            }

            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status completed with erorr TEST:");
                message.append(this.file.getAbsolutePath());
                logger.info(message.toString());
                // Detaching first stops any further callbacks for this transfer from reaching this
                // listener.
                this.observer.cleanTransferListener();
                if (this.file.exists()) {
                    this.file.delete();
                }
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            /**
             * Only COMPLETED triggers work. Every other state, including pauses and retries, is
             * ignored here.
             */
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status completed with id:");
                    message.append(this.downloadTask.fileName);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    ChatMediaManager.DownloadTask task = this.downloadTask;
                    // The stored thumbnail path is the absolute local path, not the remote key.
                    task.manager.saveThumbnail(task.fileName, this.file.getAbsolutePath(), task.chatId);
                }

            }
        }
    }

    /**
     * Uploads a call recording to AppConfig2.recordingBucket under fileKey and reports progress
     * and the result against callId.
     */
    static class RecordingUploadTask implements Runnable {
        final ChatMediaManager manager;
        final String filePath;
        final int transferId;
        final String callId;
        final String fileKey;

        RecordingUploadTask(ChatMediaManager manager, String filePath, String callId, int transferId, String fileKey) {
            this.manager = manager;
            this.filePath = filePath;
            this.transferId = transferId;
            this.fileKey = fileKey;
            this.callId = callId;
        }

        public void run() {
            try {
                // Unlike the thumbnail and download tasks, this task uses the configured keys
                // rather than keys passed in by the caller.
                String accessKey = AppConfig2.accessKey;
                String secretKey = AppConfig2.secretKey;
                BasicAWSCredentials credentials = new BasicAWSCredentials(
                        accessKey,
                        secretKey
                );
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(
                        credentials,
                        configuration
                );
                client.setRegion(
                        Region.getRegion(AppConfig2.region)
                );
                TransferUtility utility = TransferUtility.builder()
                        .context(CACommonService.appContext)
                        .s3Client(client)
                        .build();
                TransferNetworkLossHandler
                        .getInstance(
                                CACommonService.appContext
                        );
                String bucket = AppConfig2.recordingBucket;
                File file = new File(this.filePath);
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Recording upload path:");
                message.append(this.filePath);
                logger.info(message.toString());
                logger = AppConfig2.logger;
                message = new StringBuilder();
                message.append("Recording upload size:");
                message.append(file.length());
                logger.info(message.toString());
                logger = AppConfig2.logger;
                message = new StringBuilder();
                message.append("Recording callid:");
                message.append(this.callId);
                logger.info(message.toString());
                TransferObserver observer = null;
                // A non-zero id names an earlier transfer. resume returns null when that transfer
                // cannot be found, and the next check then starts a new upload.
                if (this.transferId != 0) {
                    observer = utility.resume(this.transferId);
                    AppConfig2.logger
                            .info("File ctrls test: upload with old attempted");
                }

                // Start a new upload when there was nothing to resume or resuming failed
                if (this.transferId == 0 || this.transferId != 0 && observer == null) {
                    observer = utility.upload(bucket, this.fileKey, file);
                    AppConfig2.logger.info("File ctrls test: upload with old attempted but continued as new");
                }

                if (observer != null) {
                    // The id is saved so that a later task can pass it back as transferId and
                    // resume instead of starting over.
                    ChatUtils.setCallLogInt(this.callId, "recordingfiletransferid", observer.getId());
                    observer.setTransferListener(new ChatMediaManager.RecordingUploadTask.RecordingUploadListener(this, observer, client, bucket));
                }
            } catch (Exception e) {
                ChatMediaManager.logException(e);
            }

        }

        /**
         * Reports recording progress and outcome by broadcast. It notifies the server only on
         * completion.
         */
        static class RecordingUploadListener implements TransferListener {
            final String bucket;
            final ChatMediaManager.RecordingUploadTask recordingTask;
            final AmazonS3 s3Client;
            final TransferObserver observer;

            RecordingUploadListener(ChatMediaManager.RecordingUploadTask recordingTask,
                             TransferObserver observer,
                             AmazonS3 s3Client,
                             String bucket) {
                this.recordingTask = recordingTask;
                this.observer = observer;
                this.s3Client = s3Client;
                this.bucket = bucket;
            }

            /**
             * On error the recording file is kept on disk, unlike the thumbnail and download
             * paths, so the failure broadcast still carries a usable filepath.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status recording completed with error id:");
                message.append(this.recordingTask.fileKey);
                logger.info(message.toString());
                error.printStackTrace();
                this.observer.cleanTransferListener();
                Intent intent = new Intent(CsEventNames.uploadCallRecordFileFailed);
                intent.putExtra("callid", this.recordingTask.callId);
                intent.putExtra("filekey", this.recordingTask.fileKey);
                intent.putExtra("filepath", this.recordingTask.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Truncated percentage, for example 512 of 2048 bytes gives 25, and 999 of 1000
                // gives 99. A bytesTotal of 0 yields NaN, which casts to 0, or Infinity, which
                // casts to Integer.MAX_VALUE.
                int percentage = (int)((float)bytesCurrent / (float)bytesTotal * 100.0F);

                // A failed store write is ignored so that the progress log and broadcast still go
                // out.
                try {
                    ChatUtils.setCallLogInt(this.recordingTask.callId, "callog_transfer_percentage", percentage);
                } catch (Exception ignored) {
                }

                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Upload recording file Progress:");
                message.append(percentage);
                logger.info(message.toString());
                Intent intent = new Intent(CsEventNames.uploadCallRecordProgress);
                intent.putExtra("callid", this.recordingTask.callId);
                intent.putExtra("filekey", this.recordingTask.fileKey);
                intent.putExtra("filepath", this.recordingTask.filePath);
                intent.putExtra("transferpercentage", percentage);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status recording upload completed with id:");
                    message.append(this.recordingTask.fileKey);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    // The server is told about the upload before the local done broadcast, and the
                    // ACL request comes last.
                    this.recordingTask.manager.serverClient
                            .sendRecordingUploaded(
                                    this.recordingTask.callId,
                                    this.recordingTask.fileKey
                            );
                    Intent intent = new Intent(
                            CsEventNames.uploadCallRecordFileDone
                    );
                    intent.putExtra("callid", this.recordingTask.callId);
                    intent.putExtra("filekey", this.recordingTask.fileKey);
                    intent.putExtra(
                            "filepath",
                            this.recordingTask.filePath
                    );
                    BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
                    ChatMediaManager.setPublicAcl(
                            this.s3Client,
                            this.bucket,
                            this.recordingTask.fileKey
                    );
                }
            }
        }
    }

    /**
     * Builds a thumbnail bitmap from sourcePath, writes it as JPEG under the files directory and
     * uploads it to the given bucket under fileName.
     */
    static class ThumbnailUploadTask implements Runnable {
        final String accessKey;
        final String bucket;
        final String chatId;
        final ChatMediaManager manager;
        final int mediaType;
        final String secretKey;
        final String sourcePath;
        final String fileName;

        ThumbnailUploadTask(ChatMediaManager manager, String accessKey, String secretKey, String fileName, int mediaType, String sourcePath, String chatId, String bucket) {
            this.manager = manager;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.fileName = fileName;
            this.mediaType = mediaType;
            this.sourcePath = sourcePath;
            this.chatId = chatId;
            this.bucket = bucket;
        }

        public void run() {
            try {
                String accessKey = this.accessKey;
                String secretKey = this.secretKey;
                String fileName = this.fileName;
                int mediaType = this.mediaType;
                String sourcePath = this.sourcePath;
                BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                client.setRegion(Region.getRegion(AppConfig2.region));
                TransferUtility utility = TransferUtility.builder().context(
                        CACommonService.appContext).s3Client(
                        client).build();
                TransferNetworkLossHandler.getInstance(
                        CACommonService.appContext);
                // The same fileName serves as the local file name and the remote key.
                File file = ChatMediaManager.fileInFilesDir(fileName);
                Bitmap bitmap = null;
                // Type 4 goes through ChatUtils.createThumbnail at 96x96 and type 5 through the
                // platform video thumbnailer. Any other type leaves bitmap null and takes the
                // failure branch.
                if (mediaType == 4) {
                    bitmap = ChatUtils.createThumbnail(sourcePath, 96, 96);
                } else if (mediaType == 5) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(sourcePath, 3);
                }

                // No bitmap means nothing is written or uploaded. Only the status flag records the
                // failure, and no broadcast is sent.
                if (bitmap == null) {
                    AppConfig2.logger.info("ERROR ERROR ERROR in creating Thumbnail");
                    // The column name is used exactly as spelled. Changing it writes a different
                    // field.
                    ChatUtils.updateChatInt(this.chatId, "thumbainalstatus", 1);
                } else {
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Thumbnail size:");
                    message.append(file.length());
                    logger.info(message.toString());
                    // The upload reads the file written just above, so the stream must be closed
                    // first to flush it.
                    TransferObserver observer = utility.upload(this.bucket, fileName, file);
                    observer.setTransferListener(new ThumbnailUploadListener(this, observer, file, client));
                }

            } catch (Exception e) {
                ChatMediaManager.logException(e);
            }
        }

        /**
         * Removes the local thumbnail on error. On completion it registers the thumbnail with the
         * chat and requests public read.
         */
        static class ThumbnailUploadListener implements TransferListener {
            final AmazonS3 s3Client;
            final ChatMediaManager.ThumbnailUploadTask thumbnailTask;
            final File file;
            final TransferObserver observer;

            ThumbnailUploadListener(ChatMediaManager.ThumbnailUploadTask thumbnailTask,
                                    TransferObserver observer,
                                    File file,
                                    AmazonS3 s3Client) {
                this.thumbnailTask = thumbnailTask;
                this.observer = observer;
                this.file = file;
                this.s3Client = s3Client;
            }

            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status upload completed with error id:");
                message.append(this.thumbnailTask.fileName);
                logger.info(message.toString());
                this.observer.cleanTransferListener();
                if (this.file.exists()) {
                    this.file.delete();
                }
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status thumbainal upload completed with id:");
                    message.append(this.thumbnailTask.fileName);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    ChatMediaManager.ThumbnailUploadTask task = this.thumbnailTask;
                    // The chat keeps the local file path. The remote copy is reached by fileName
                    // in the task's bucket.
                    task.manager.saveThumbnail(task.fileName, this.file.getAbsolutePath(), task.chatId);
                    AmazonS3 client = this.s3Client;
                    task = this.thumbnailTask;
                    ChatMediaManager.setPublicAcl(client, task.bucket, task.fileName);
                }

            }
        }
    }

    /**
     * Uploads a chat file to AppConfig2.uploadBucket under fileKey. After completion it hands the
     * result to the server client according to chatType.
     */
    static class UploadTask implements Runnable {
        final String chatId;
        final String chatType;
        final String extra1;
        final String extra2;
        final String filePath;
        final String fileKey;
        final ChatMediaManager manager;
        final int mediaType;

        final String messageId;
        final String messageTime;
        final String peerId;
        final int transferId;

        UploadTask(ChatMediaManager manager,
                   String filePath,
                   int transferId,
                   String fileKey,
                   String chatId,
                   String chatType,
                   String peerId,
                   int mediaType,
                   String
                           messageId,
                   String messageTime,
                   String extra1,
                   String extra2) {
            this.manager = manager;
            this.filePath = filePath;
            this.transferId = transferId;
            this.fileKey = fileKey;
            this.chatId = chatId;
            this.chatType = chatType;
            this.peerId = peerId;
            this.mediaType = mediaType;
            this.messageId = messageId;
            this.messageTime = messageTime;
            this.extra1 = extra1;
            this.extra2 = extra2;
        }

        public void run() {
            try {
                String accessKey = AppConfig2.accessKey;
                String secretKey = AppConfig2.secretKey;
                String bucket = AppConfig2.uploadBucket;
                File file = new File(this.filePath);
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                // The size is logged before the existence check, so a missing file logs 0.
                message.append("File size:");
                message.append(file.length());
                logger.info(message.toString());
                // A missing file ends the task silently, with no failure broadcast and no change
                // to the stored transfer id. Only exceptions reach the failure path below.
                if (file.exists()) {
                    ClientConfiguration configuration = new ClientConfiguration();
                    configuration.setSocketTimeout(0);
                    BasicAWSCredentials credentials = new BasicAWSCredentials(
                            accessKey,
                            secretKey
                    );
                    AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                    client.setRegion(Region.getRegion(AppConfig2.region));
                    TransferUtility utility = TransferUtility.builder()
                            .context(CACommonService.appContext)
                            .s3Client(client).build();
                    TransferNetworkLossHandler.getInstance(
                            CACommonService.appContext);
                    TransferObserver observer = null;
                    // A non-zero id names an earlier transfer. resume returns null when that
                    // transfer cannot be found, and a new upload is started instead.
                    if (this.transferId != 0) {
                        observer = utility.resume(this.transferId);
                        AppConfig2.logger.info("File ctrls test: upload with old attempted");
                    }

                    // Start a new upload when there was nothing to resume or resuming failed
                    if (this.transferId == 0 || this.transferId != 0 && observer == null) {
                        observer = utility.upload(bucket, this.fileKey, file);
                        AppConfig2.logger
                                .info("File ctrls test: upload with old attempted but continued as new");
                    }

                    if (observer != null) {
                        // The stored id lets a later sendUploadTask resume this transfer. The
                        // failure paths reset it to 0.
                        ChatUtils.setChatInt(
                                this.chatId,
                                "chatfiletransferid",
                                observer.getId()
                        );
                        Logger idLogger = AppConfig2.logger;
                        StringBuilder idMessage = new StringBuilder();
                        idMessage.append("File ctrls test: uploadobserver.getId():");
                        idMessage.append(observer.getId());
                        idLogger.info(idMessage.toString());
                        observer.setTransferListener(new ChatMediaManager.UploadTask.UploadListener(this, observer, client, bucket));
                    }
                }
            } catch (Exception e) {
                // Any exception clears the stored transfer id, so a retry starts a new upload, and
                // then broadcasts the failure.
                ChatMediaManager.logException(e);
                ChatUtils.setChatInt(this.chatId, "chatfiletransferid", 0);
                Intent intent = new Intent(CsEventNames.chatUploadFileFailed);
                intent.putExtra("chatid", this.chatId);
                intent.putExtra("filekey", this.fileKey);
                intent.putExtra("filepath", this.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

        }

        /**
         * Reports upload progress, failure and completion for one chat file.
         */
        static class UploadListener implements TransferListener {
            final String s3BucketName;
            final AmazonS3 s3Client;
            final ChatMediaManager.UploadTask uploadTask;
            final TransferObserver observer;

            UploadListener(ChatMediaManager.UploadTask uploadTask,
                           TransferObserver observer,
                           AmazonS3 s3Client,
                           String s3BucketName) {
                this.uploadTask = uploadTask;
                this.observer = observer;
                this.s3Client = s3Client;
                this.s3BucketName = s3BucketName;
            }

            /**
             * Clears the stored transfer id so the next attempt does not try to resume this failed
             * transfer.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status upload file completed with error id:");
                message.append(this.uploadTask.fileKey);
                logger.info(message.toString());
                error.printStackTrace();
                this.observer.cleanTransferListener();
                ChatUtils.setChatInt(this.uploadTask.chatId, "chatfiletransferid", 0);
                Intent intent = new Intent(CsEventNames.chatUploadFileFailed);
                intent.putExtra("chatid", this.uploadTask.chatId);
                intent.putExtra("filekey", this.uploadTask.fileKey);
                intent.putExtra("filepath", this.uploadTask.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Same truncating calculation as the recording listener, for example 3 of 4 bytes
                // gives 75. A bytesTotal of 0 gives 0 or Integer.MAX_VALUE.
                int percentage = (int)((float) bytesCurrent / (float)bytesTotal * 100.0F);

                try {
                    ChatUtils.setChatInt(this.uploadTask.chatId, "transfer_percentage", percentage);
                } catch (Exception ignored) {
                }

                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Upload file Progress:");
                message.append(percentage);
                logger.info(message.toString());
                Intent intent = new Intent(CsEventNames.chatUploadProgress);
                intent.putExtra("chatid", this.uploadTask.chatId);
                intent.putExtra("filekey", this.uploadTask.fileKey);
                intent.putExtra("filepath", this.uploadTask.filePath);
                intent.putExtra("transferpercentage", percentage);
                BroadcastDispatcher.getInstance(
                        CACommonService.appContext).sendBroadcast(intent);
            }

            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status upload completed with id:");
                    message.append(this.uploadTask.fileKey);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    // When server calls are skipped, the transfer id is cleared here instead. On
                    // the server path it is left as stored.
                    if (!AppConfig2.skipServerCall) {
                        // chatType is compared case-sensitively and must not be null. Any value
                        // other than "Contact" or "Group" sends nothing to the server, but the
                        // done broadcast and ACL request still follow.
                        if (this.uploadTask.chatType.equals("Contact")) {
                            this.uploadTask.manager.serverClient
                                    .sendContactFile(
                                            this.uploadTask.chatId,
                                            this.uploadTask.peerId,
                                            this.uploadTask.fileKey,
                                            this.uploadTask.mediaType,
                                            this.uploadTask.filePath,
                                            this.uploadTask.messageId,
                                            this.uploadTask.messageTime,
                                            this.uploadTask.extra1,
                                            this.uploadTask.extra2);
                        } else if (this.uploadTask.chatType.equals("Group")) {
                            this.uploadTask.manager.serverClient
                                    .sendGroupFile(
                                            this.uploadTask.chatId,
                                            this.uploadTask.peerId,
                                            this.uploadTask.fileKey,
                                            this.uploadTask.mediaType,
                                            this.uploadTask.filePath,
                                            this.uploadTask.messageId,
                                            this.uploadTask.messageTime,
                                            this.uploadTask.extra1,
                                            this.uploadTask.extra2);
                        }
                    } else {
                        ChatUtils.setChatInt(
                                this.uploadTask.chatId,
                                "chatfiletransferid",
                                0);
                    }

                    // The done broadcast is sent on every completion, whichever server branch ran.
                    Intent intent = new Intent(CsEventNames.chatUploadFileDone);
                    intent.putExtra("chatid", this.uploadTask.chatId);
                    intent.putExtra("filekey", this.uploadTask.fileKey);
                    intent.putExtra("filepath", this.uploadTask.filePath);
                    BroadcastDispatcher.getInstance(
                            CACommonService.appContext).sendBroadcast(intent);
                    ChatMediaManager.setPublicAcl(
                            this.s3Client,
                            this.s3BucketName,
                            this.uploadTask.fileKey
                    );
                }
            }
        }
    }
}
