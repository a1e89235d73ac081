/*
 * Uploads files to a storage server with resume support and downloads files from it. The
 * constructor builds one HTTP transmitter with a custom user agent and shares it between the
 * uploader and the downloader. It also creates a task store for saved upload progress, but only
 * when a data factory is given. upload keys each task by a hash and loops: it loads or requests
 * upload info through getUploadInfo, lets the uploader work until the info reports completion,
 * then commits through the requestor. download first obtains a grant from the requestor, then
 * passes it to the downloader.
 */
package cn.sybedor.android.kss;

import android.content.Context;
import android.text.TextUtils;

import cn.sybedor.android.exception.KscException;
import cn.sybedor.android.exception.KscRuntimeException;
import cn.sybedor.android.exception.ServerMsgException;
import cn.sybedor.android.http.IKscTransferListener;
import cn.sybedor.android.http.KscHttpTransmitter;
import cn.sybedor.android.kss.download.KssDownloader;
import cn.sybedor.android.kss.upload.KssUploadInfo;
import cn.sybedor.android.kss.upload.KssUploader;
import cn.sybedor.android.kss.upload.UploadFileInfo;
import cn.sybedor.android.kss.upload.UploadTaskStore;
import cn.sybedor.android.utils.ContextUtils;

import java.io.File;

import lombok.SneakyThrows;

/**
 * 
 * 向Kss服务器上传/下载文件：
 * <ul>
 * <li>上传可以断点续传</li>
 * </ul>
 *
 */
public class KssMaster implements KssDef{
	
	/**
	 * Supplies the remote side's identifier, which is mixed into the upload key so the same file
	 * sent to different targets keeps separate progress.
	 */
	public interface IRemote {
		/**
		 * 唯一标志符，用于计算上传任务的key
		 */
		String getIdentity();
	}
	
	private final IKssRequestor mRequestor;
	/**
	 * Null when no data factory was supplied; every use is guarded, so progress is then neither
	 * saved nor resumed.
	 */
	private final UploadTaskStore mTaskStore;
	
	private final KssUploader mUploader;
	private final KssDownloader mDownloader;
	
	public KssMaster(Context context, IKssRequestor reqstor,
			IDataFactory dbFactory) {
		mRequestor = reqstor;
		mTaskStore = dbFactory == null ? null :
			new UploadTaskStore(context, dbFactory);
		KscHttpTransmitter transmitter = new KscHttpTransmitter(context);
		transmitter.setUserAgent(KscHttpTransmitter.KSS, getUserAgent(context));
		
		mUploader = new KssUploader(transmitter, mTaskStore);
		mDownloader = new KssDownloader(transmitter);
	}
	
	/**
     * 上传的任务信息会根据以下几项计算key，查询存储的断点续传信息。
     * <ul>
     * <li>File file：文件路径</li>
     * <li>IRemote remote：服务器端的标志符</li>
     * <li>UploadFileInfo: 文件的SHA1值</li>
     * </ul>
     * 上传一个文件时，如果服务器端已经有完全相同的文件，则该文件无需上传。
     * @param file 源文件
     * @param remote 目的路径
     * @param fileInfo 源文件的描述信息，不能为null
     * @param listener 对上传进度的监控
     */
    @SneakyThrows
    public void upload(File file, IRemote remote,
    		UploadFileInfo fileInfo, IKscTransferListener listener) {
        // Rejects missing, unreadable, non-regular or empty files before any request is made.
        if (file == null || (! file.isFile()) || (! file.canRead())
        		|| file.length() <= 0) {
            throw new KscRuntimeException(500003,
                    file + " is not a exist file.");
        }
        if (fileInfo == null) {
        	throw new KscRuntimeException(500003,
        			"fileInfo is null.");
        }
        
        // 先尝试从上次上传停止的地方继续
        boolean lastTime = false;
        KssUploadInfo uploadInfo = null;
        // Computed once so that loading, saving and deleting progress during this call all use the
        // same key.
        int uploadHash = getUploadHash(file, remote, fileInfo);
        // Leaves only by return or by an exception; an interrupt is checked at the top of each
        // pass.
        while (true) {
            if (Thread.interrupted()) {
            	throw new InterruptedException();
            }
            
            // Fetches info on the first pass, after a commit failure has reset it to null, or when
            // the current info reports itself broken.
            if (uploadInfo == null || uploadInfo.isBroken()) {
            	uploadInfo = getUploadInfo(file, remote, fileInfo, uploadHash);
            }
            
            // A null here means the server reported it already holds the file, so progress is
            // forced to 100% without sending anything.
            if (uploadInfo == null) {
            	//服务器端已经秒传成功
                if (listener != null) {
                    listener.setSendTotal(file.length());
                    listener.setSendPos(file.length());
                }
                
                return;
    		}
            
            // After the uploader returns, the loop runs again so the completion state is rechecked
            // and broken info can be refetched.
            if (! uploadInfo.isCompleted()) {
            	mUploader.upload(file, listener, uploadHash, uploadInfo);
            	continue;
            }
            
            // 提交服务器端，以便最终生成文件
            try {
            	mRequestor.commitUpload(file, remote, uploadInfo);
            	if (listener != null) {
                    listener.setSendTotal(file.length());
                    listener.setSendPos(file.length());
                }
            	// 上传完成，删除相关的任务信息
            	deleteUploadInfo(uploadHash);
            	return;
            } catch (ServerMsgException e) {
            	// Only one retry: the saved task is dropped so the next pass asks the server for a
            	// fresh upload, and a second commit failure is rethrown.
            	if (! lastTime) {
            		// 第一次遇到错误，重新上传一次
            		deleteUploadInfo(uploadHash);
            		uploadInfo = null;
            		lastTime = true;
            	} else {
            		throw e;
            	}
            }
        }
    }
    
    private void deleteUploadInfo(int uploadHash) {
    	if (null != mTaskStore) {
    		mTaskStore.removeUploadInfo(uploadHash);
    	}
    }
    
    private static int getUploadHash(File file, IRemote remote, UploadFileInfo info) {
    	// For example, path /a/b.txt, identity X and SHA1 S give the hash of the string
    	// "/a/b.txt:X:S".
    	String sha1 = (info == null ? "" : info.getSha1());
		return new StringBuilder().append(file).append(":")
		.append(remote.getIdentity()).append(":").append(sha1)
		.toString().hashCode();
    }
    
    @SneakyThrows
    private KssUploadInfo getUploadInfo(File file, IRemote remote, UploadFileInfo info, 
    		int uploadHash) {
    	
    	KssUploadInfo uploadInfo = null;
	    if (mTaskStore != null) {
	    	uploadInfo = mTaskStore.getUploadInfo(uploadHash);
	    }
	    
	    // A server request happens only when no saved info exists for this key.
	    if (uploadInfo == null) {
	        //Execute the upload request to KSS, and return the upload result.
            IKssUploadRequestResult result = mRequestor.requestUpload(file, remote, info);

            int resultCodeKss = result.getStatus();
			// A status of -1 is a failure; with an empty message it becomes KscException 503000,
			// otherwise a ServerMsgException carrying the server text.
			if (-1 == resultCodeKss) {
				String message = result.getMessage();
				if (TextUtils.isEmpty(message)) {
					message = "Unknow error when requestUpload.";
					throw new KscException(503000, message);
				}
				throw new ServerMsgException(200, message,
						"Failed on requestUpload");
			}
			
            // A status of 1 means the server already has identical content, so any stale saved
            // entry is removed and null is returned to the caller.
            if (1 == resultCodeKss) {
                // 秒传成功
            	//不需要保存上传信息
            	deleteUploadInfo(uploadHash);
            	return null;
            }
            
            uploadInfo = new KssUploadInfo(info, result);
            // New tasks are saved right away, so an interrupted upload can later be resumed under
            // the same key.
            if (mTaskStore != null) {
            	mTaskStore.putUploadInfo(uploadHash, uploadInfo, 0L);
            }
	    }
	    return uploadInfo;
    }
    
    /**
     * 下载文件。
     * @param remote 服务器上的保存路径
     * @param toFile 希望保存到本地的文件
     * @param listener 用于监听下载进度的监听器
     */
    @SneakyThrows
    public void download(IRemote remote, File toFile, 
    		IKscTransferListener listener, boolean async) {
    	if (toFile == null) {
    		throw new KscRuntimeException(500003,
    				"Save path can't be null.");
    	}
    	
    	IKssDownloadRequestResult requestResult = mRequestor.requestDownload(remote);
    	// Any status other than 0, or a null result, is treated as a failure and mapped to the
    	// same two exceptions used for upload requests.
    	if (requestResult == null || requestResult.getStatus() != 0) {
    		String message;
			if (requestResult == null) {
				message = null;
			} else {
				message = requestResult.getMessage();
			}
    		
    		if (TextUtils.isEmpty(message)) {
    			message = "Unknow error when requestDownload.";
    			throw new KscException(503000, message);
    		}
    		
    		throw new ServerMsgException(200, message,
    				"Failed on requestDownload");
    	}
    	
    	mDownloader.download(toFile, async, listener, requestResult);
    	return;
    }
    
    private static String getUserAgent(Context context) {
    	// Combines the app package name and app version with fixed SDK tokens, for example a
    	// package p at version 2.1 gives "KssRC4/1.0 p/2.1 S3SDK/0.9.0a".
    	return String.format("KssRC4/1.0 %s/%s S3SDK/%s",
    			context.getPackageName(),
    			ContextUtils.getAppVersion(context),
    			"0.9.0a");
    }
}
