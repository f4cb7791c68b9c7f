/*
 * Runs text recognition on video frames using a pool of background worker threads. start checks
 * the frame geometry, ends any previous session and creates the workers. Each worker owns a frame
 * buffer and a one-slot queue, registered in frameQueues under that buffer's array. A worker asks
 * the client to fill its buffer via onFrameRequested, blocks until submitFrame returns that same
 * array, then passes the frame to the TextCallback. stop interrupts and joins the workers,
 * releases subclass resources and clears the queues; errors reach the client through the handler.
 */
package com.mitavik.mobile.rtr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.mitavik.mobile.ocr4.FrameMergerResult;
import com.mitavik.mobile.ocr4.IRecognitionLanguage;
import com.mitavik.mobile.ocr4.ImageLoadingFailedException;
import com.mitavik.mobile.ocr4.NV21Image;
import com.mitavik.mobile.ocr4.RecognitionConfiguration;
import com.mitavik.mobile.ocr4.RecognitionLanguage;
import com.mitavik.mobile.ocr4.RecognitionManager;
import com.mitavik.mobile.ocr4.layout.MocrCharacter;
import com.mitavik.mobile.ocr4.layout.MocrImageRegion;
import com.mitavik.mobile.ocr4.layout.MocrPrebuiltLayoutInfo;
import com.mitavik.mobile.ocr4.layout.MocrTextAreaOnPhoto;
import com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

abstract class RecognitionService implements FrameListener
{
	private EngineImpl engine;
	/**
	 * Keyed by the array itself. Arrays compare by identity, so only the exact array handed out by
	 * onFrameRequested finds its queue.
	 */
	private ConcurrentHashMap<byte[], BlockingQueue<byte[]>> frameQueues = new ConcurrentHashMap<byte[], BlockingQueue<byte[]>>();
	private WorkerThread[] workers;
	protected int width;
	protected int height;
	protected int orientation;
	protected Rect areaOfInterest;
	protected int frameCount = 0;
	protected int lastFrameIndex = 0;
	protected ErrorCallback errorCallback;
	protected Handler handler;

	private Context context;
	private Object lock = new Object();
	private TextCallback callback;
	protected String cachedText;
	private int workerCount = 0;

	RecognitionService(Context context, EngineImpl engine, ErrorCallback errorCallback )
	{
		this.context = context;
		this.engine = engine;
		this.handler = new Handler();
		this.errorCallback = errorCallback;
		this.setCallback(null);
	}

	@Override
	public void submitFrame( byte[] buffer )
	{
		if (workers != null) {
			BlockingQueue<byte[]> queue = frameQueues.get(buffer);
			if (queue != null) {
				// offer does not block, so a frame submitted while the one-slot queue is still
				// full is dropped.
				queue.offer(buffer);
			} else {
				Log.w("RecognitionService", "You must fill in and pass to the 'submitRequestedFrame' the same buffer, which was provided in the 'onRequestLatestFrame' call");
			}
		}

	}

	protected void setAreaOfInterest( Rect value, int width, int height, int orientation )
	{
		if (value != null) {
			// At 90 or 270 degrees the checks use swapped dimensions. A 640x480 frame at 90
			// degrees allows right up to 480 and bottom up to 640. The rectangle must be non-empty
			// and lie fully inside.
			int maxHeight = orientation % 180 == 90 ? width : height;
			int maxWidth = orientation % 180 == 90 ? height : width;
			if (value.left < 0 || value.left >= value.right || value.right > maxWidth || value.top < 0 || value.top >= value.bottom || value.bottom > maxHeight)
				throw new IllegalArgumentException("Illegal area of interest");
			this.areaOfInterest = new Rect(value);
		} else {
			this.areaOfInterest = null;
		}
	}

	@Override
	public void start(int width, int height, int orientation, Rect areaOfInterest)
	 {
		if (width <= 0 || width > 32512)
			throw new IllegalArgumentException("Illegal width");
		if (height <= 0 || height > 32512)
			throw new IllegalArgumentException("Illegal height");
		if (orientation % 90 != 0)
			throw new IllegalArgumentException("The orientation of the video frame should be a multiple of 90.");
		// Normalizes to 0, 90, 180 or 270, negative input included. For example, -90 gives (-90 +
		// 360) % 360 = 270, and 450 gives 90.
		orientation = (orientation % 360 + 360) % 360;

		synchronized (lock)
		{
			// Ends any running session first. stop takes the same lock again, which works because
			// Java monitors are reentrant.
			stop();
			if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_DENIED)
			{
				// The missing permission is reported asynchronously, and the session still starts.
				handler.post( new Runnable()
				{
					@Override
					public void run()
					{
						errorCallback.onError( new SecurityException( "MITAVIK RTR SDK requires INTERNET permission with the current license. See documentation for details" ) );
					}
				} );
			}
			setAreaOfInterest(areaOfInterest, width, height, orientation);

			this.width = width;
			this.height = height;
			this.orientation = orientation;
			resetCachedText();
			this.callback.onStart();
			frameQueues.clear();
			// Falls back to the number of available processors when workerCount is not positive.
			// Each worker starts its thread as soon as it is constructed.
			workers = new WorkerThread[workerCount > 0 ? workerCount : Runtime.getRuntime().availableProcessors()];
			for(int i = 0; i < workers.length; i++) {
				workers[i] = createWorker(i);
			}
		}
	}

	protected void resetCachedText()
	{
		this.cachedText = null;
	}

	protected RecognitionManager createRecognitionManager( Set<RecognitionLanguage> recognitionLanguages, String userPatternsName, Collection<IRecognitionLanguage> userLanguages, boolean allowVertical, int verticalEuropeanRotation, int findTextExtendedOptions, boolean textOnly )
	{
		RecognitionConfiguration configuration = new RecognitionConfiguration();
		// Built-in languages apply only when both user arguments are null. When both are given,
		// the built-in set is emptied and the user patterns and languages take over.
		if (userLanguages == null && userPatternsName == null)
			configuration.setRecognitionLanguages(recognitionLanguages);
		else if (userLanguages != null && userPatternsName != null)
		{
			configuration.setRecognitionLanguages(new HashSet<RecognitionLanguage>());
			configuration.setUserRecognitionLanguages(userPatternsName, userLanguages);
		}
		else
			throw new IllegalArgumentException("Arguments 'userLanguages' and 'userPatternsName' must be both null or both not null");
		if (textOnly)
		{
			configuration.setImageResolution( 0 );
			configuration.setBarcodeTypes( 0 );
		}
		configuration.setFindMultipleAreasMode(RecognitionConfiguration.FindMultipleAreasMode.FMA_All);
		configuration.setProhibitVerticalText( allowVertical == false );
		configuration.setVerticalEuropeanRotation( verticalEuropeanRotation );
		configuration.setFindTextExtendedOptions( findTextExtendedOptions );
		// Reads the field set by start, so the area of interest limits the search only if this
		// runs after start.
		if (areaOfInterest != null)
		{
			ArrayList<Rect> r = new ArrayList<Rect>( 1 );
			r.add( this.areaOfInterest );
			configuration.setFindTextCustomSearchRegion( new MocrImageRegion( r ) );
		}

		RecognitionManager result =  this.getEngine().getEngine().getRecognitionManager(configuration);
		if (result == null)
			throw new NullPointerException("Failed to create recognition manager");
		result.setRecognizerThreadsCount(1);
		return result;
	}

	protected EngineImpl getEngine()
	{
		return engine;
	}

	@Override
	public void stop()
	{
		if (workers != null) {
			for (WorkerThread worker : workers) {
				// A worker cannot join itself, so a stop called from a worker thread is reposted
				// through the handler and returns at once.
				if (worker.isCurrentThread()) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							stop();
						}
					});
					return;
				}
			}
		}
		synchronized (lock)
		{
			if (workers != null) {
				// All workers are interrupted before any is joined, so they wind down together
				// rather than one after another.
				for(WorkerThread worker : workers) {
					worker.interruptThread();
				}
				for (WorkerThread worker : workers) {
					try {
						worker.join();
					} catch (InterruptedException e) {
					}
				}
				// Drops pending posts, such as queued error reports or a reposted stop, before
				// resources are released.
				handler.removeCallbacksAndMessages(null);
				releaseResources();
				frameQueues.clear();
				workers = null;
				callback.onStop();
			}
		}
	}

	/**
	 * Called from {@link #stop()} after all worker threads have finished.
	 * */
	protected abstract void releaseResources( );

	void notifyFrameAvailable()
	{
		if (workers != null) {
			synchronized (this) {
				frameCount++;
				processPendingFrame();
			}
		}
	}

	protected abstract void processPendingFrame();

	public void setCallback( TextCallback cb)
	{
		// A null callback is replaced by one that does nothing, so callback is never null; the
		// constructor relies on this.
		this.callback = cb != null ? cb : new TextCallback()
			{
				@Override
				public void onStart() {
						
				}
				
				@Override
				public void onStop() {

				}
				
				@Override
				public String recognize( int width, int height, int orientation, Rect areaOfInterest, byte[] buffer, int bufferSize ) {
					return null;
				}

				@Override
				public void onLog(String text, String dbg) {

				}
			};
	}

	protected abstract WorkerThread createWorker(final int workerNumber);

	protected abstract class WorkerThread implements Runnable
	{
		protected String result;
		private final Thread thread;
		private ByteBuffer buffer;
		private BlockingQueue<byte[]> frameQueue = new ArrayBlockingQueue<byte[]>(1);

		public boolean isCurrentThread() {
			return thread == Thread.currentThread();
		}

		public void sleep(long millis) throws InterruptedException {
			Thread.sleep(millis);
		}

		public void join() throws InterruptedException {
			thread.join();
		}

		public void interruptThread()
		{
			thread.interrupt();
		}

		public WorkerThread(int workerNumber) {
			thread = new Thread(this);
			thread.start();
		}

		protected abstract void loopRecognize();

		@Override
		public void run()
		{
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			// NV21 frame: full-size luma plane followed by interleaved half-size chroma
			int count = width * height + ((width + 1) / 2 * 2) * ((height + 1) / 2);
			// For example, 640x480 needs 307200 + 640 * 240 = 460800 bytes. Odd sizes round the
			// chroma up, so 3x3 needs 9 + 4 * 2 = 17.
			buffer = ByteBuffer.allocateDirect(count);
			// Registers this worker's queue so submitFrame can route the client's filled buffer
			// back here.
			frameQueues.put(buffer.array(), frameQueue);
			try
			{
				loopRecognize();
			}
			catch( final Exception e )
			{
				// Any exception that ends loopRecognize is posted to the error callback through
				// the handler.
				reportError( e );
			}
		}

		protected boolean isInterrupted() {
			return thread.isInterrupted();
		}

		protected void checkInterrupted() throws InterruptedException {
			if (isInterrupted())
				throw new InterruptedException();
		}

		protected NV21Image getImage() throws ImageLoadingFailedException, InterruptedException {
			// Blocks until the client submits a frame and hands it to the TextCallback, whose
			// return value is kept in result for logging. Then wraps the same buffer as an NV21
			// image with the session's size and orientation.
			ByteBuffer buffer = takeFrame(true);
			recognize( width, height, orientation, areaOfInterest, buffer );
			return new NV21Image(buffer, width, height, orientation);
		}

		protected ByteBuffer takeFrame( boolean requestNewFrameIfNecessary ) throws InterruptedException
		{
			// A missing queue means stop has cleared frameQueues, so the worker is ended with
			// InterruptedException.
			BlockingQueue<byte[]> queue = frameQueues.get(buffer.array());
			if (queue != null) {
				if (requestNewFrameIfNecessary) {
					// A new frame is requested only when none is waiting, so an already submitted
					// frame is used first. The take below blocks until one arrives or the thread
					// is interrupted.
					if (queue.isEmpty()) {
						errorCallback.onFrameRequested(buffer.array());
					}
				}
				queue.take();
				return buffer;
			} else {
				throw new InterruptedException();
			}
		}

		protected void recognize( int width, int height, int orientation, Rect areaOfInterest, ByteBuffer buffer )
		{
			result = callback.recognize( width, height, orientation, areaOfInterest, buffer.array(), buffer.capacity() );
		}

		protected void reportError(final Exception e)
		{
			if (errorCallback != null) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						errorCallback.onError(e);
					}
				});
			}
		}

		class ProgressCallback implements RecognitionManager.RecognitionCallback
		{
			public RecognitionManager.RecognitionWarning warning;
		
			@Override
			public boolean onRecognitionProgress( int percentage, RecognitionManager.RecognitionWarning warning )
			{
				// Keeps the latest warning for the caller and reports true once this worker's
				// thread has been interrupted.
				this.warning = warning;
				return thread.isInterrupted();
			}
		
			@Override
			public void onRotationTypeDetected( RecognitionManager.RotationType rt )
			{

			}

			@Override
			public void onPrebuiltWordsInfoReady( MocrPrebuiltLayoutInfo prebuiltInfo )
			{
			}
		}

		protected void logResults(boolean searchSmallText, MocrTextAreasOnPhoto recognized, String merged, FrameMergerResult.MergeConfidenceStatus st, MocrTextAreasOnPhoto mergedAreasOnPage )
		{
			StringBuilder dbg = new StringBuilder();
			// Only present items are written. An empty merged string adds nothing, null adds
			// MERGED_AFTER NULL, and onLog is skipped when nothing was added.
			if (searchSmallText)
				dbg.append("SEARCH_SMALL_TEXT\r\n");
			if (recognized != null) {
				String cs = computeChecksum(recognized);
				dbg.append(String.format("RECOGNIZED_CHECKSUM %s\r\n", cs));
			}
			if (merged == null)
				dbg.append("MERGED_AFTER NULL\r\n");
			else if (merged.length() > 0)
				dbg.append(String.format("MERGED_AFTER %s\r\n", merged));
			if (st != null)
				dbg.append("MERGED_STATUS " + st.name() + "\r\n");
		
			if (mergedAreasOnPage != null) {
				String cs = computeChecksum(mergedAreasOnPage);
				dbg.append(String.format("MERGED_CHECKSUM %s\r\n", cs));
			}

			String d = dbg.toString();
			if (d.length() > 0)
				callback.onLog(result, d);
		}

		private String computeChecksum( MocrTextAreasOnPhoto mergedAreasOnPage )
		{
			// Sums each character's code and the four edges of its rectangle, wrapping on int
			// overflow. For example, code 65 at (1,2,3,4) adds 75.
			int cs = 0;
			if (mergedAreasOnPage != null) {
				for (MocrTextAreaOnPhoto area : mergedAreasOnPage.getTextAreas()) {
					for (MocrCharacter c : area.getTextLine().getCharacters()) {
						cs += c.getUnicode();
						Rect r = c.getRect();
						cs += r.left + r.top + r.right + r.bottom;
					}
				}
			}
			return Integer.toString(cs);
		}
	}
}
