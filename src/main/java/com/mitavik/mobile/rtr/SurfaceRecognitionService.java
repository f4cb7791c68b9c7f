/*
 * Runs continuous text recognition on camera frames in a worker thread and delivers the recognized
 * lines to a result callback. Each NV21 frame goes through a RecognitionManager, which is
 * recreated whenever frameCount changes. The results are optionally fed into a shared
 * FullTextFrameMerger, guarded by the service monitor, and the merged areas are turned into Line
 * objects. A SurfaceRenderer sets up a RenderScript NV21-to-RGBA conversion whose output is bound
 * to a Surface; it is rebuilt in resetCachedText and released in releaseResources. The merger is
 * closed by processPendingFrame and releaseResources, and the worker lazily recreates it.
 */
package com.mitavik.mobile.rtr;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.view.Surface;

import com.mitavik.mobile.ocr4.BadLicenseException;
import com.mitavik.mobile.ocr4.FrameMergerResult;
import com.mitavik.mobile.ocr4.FullTextFrameMerger;
import com.mitavik.mobile.ocr4.FullTextFrameMergerResult;
import com.mitavik.mobile.ocr4.IRecognitionLanguage;
import com.mitavik.mobile.ocr4.NV21Image;
import com.mitavik.mobile.ocr4.RecognitionLanguage;
import com.mitavik.mobile.ocr4.RecognitionManager;
import com.mitavik.mobile.ocr4.layout.MocrLayout;
import com.mitavik.mobile.ocr4.layout.MocrTextAreaOnPhoto;
import com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto;
import com.mitavik.mobile.ocr4.layout.MocrTranslationSegment;

import java.io.IOException;
import java.util.HashSet;

class SurfaceRecognitionService extends RecognitionService implements TextRecognizer {
	private HashSet<RecognitionLanguage> recognitionLanguages;
	private HashSet<IRecognitionLanguage> customLanguages;
	private String profileName;
	private String mergerProfileName;	
	private Surface surface;
	private SurfaceRenderer renderer;
	private RenderScript renderScript;
	/**
	 * Defaults: full-text recognition on, frame merging on, merging loop selected, and text-area
	 * search rather than layout recognition.
	 */
	private boolean fullTextEnabled = true;
	private FullTextFrameMerger frameMerger;
	private boolean mergeFrames = true;
	private boolean useMergingLoop = true;
	private boolean recognizeTextMode = false;

	/**
	 * Its allocations are sized to one frame's width and height, so it must be rebuilt when those
	 * change, as resetCachedText does.
	 */
	class SurfaceRenderer {
		private Surface surface;
		private ScriptIntrinsicYuvToRGB yuvToRgb;
		private Allocation yuvInput;
		private Allocation rgbOutput;

		@TargetApi(20)
		SurfaceRenderer(Surface surface, int width, int height) {
			// Four 8-bit channels per pixel, matching the RGBA_8888 output allocation.
			this.yuvToRgb = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
			yuvInput = Allocation.createTyped(renderScript, new Type.Builder(renderScript, Element.YUV(renderScript))
					.setX(width).setY(height).setYuvFormat(ImageFormat.NV21).create(), Allocation.USAGE_SCRIPT);
			rgbOutput = Allocation.createTyped(renderScript, new Type.Builder(renderScript, Element.RGBA_8888(renderScript))
							.setX(width).setY(height).create(), Allocation.MipmapControl.MIPMAP_NONE,
					Allocation.USAGE_SCRIPT | Allocation.USAGE_IO_OUTPUT);
			// Binding to a Surface needs the USAGE_IO_OUTPUT flag set when the allocation was
			// created just above.
			rgbOutput.setSurface(surface);
			yuvToRgb.setInput(yuvInput);
			this.surface = surface;
		}

		/**
		 * Destroys the allocations and the script, leaving this renderer unusable; the Surface
		 * itself is not released.
		 */
		void release() {
			rgbOutput.destroy();
			yuvInput.destroy();
			yuvToRgb.destroy();
		}
	}

	/**
	 * Starts with English as the only language; one RenderScript context is created per service
	 * and shared by every renderer.
	 */
	SurfaceRecognitionService(Context context, EngineImpl engine, ErrorCallback errorCallback) {
		super(context, engine, errorCallback);
		recognitionLanguages = new HashSet<RecognitionLanguage>(1);
		recognitionLanguages.add(RecognitionLanguage.English);
		customLanguages = null;
		profileName = null;
		renderScript = RenderScript.create(context);
	}

	@Override
	protected RecognitionWorker createWorker(int workerIndex) {
		return new RecognitionWorker(workerIndex);
	}

	/**
	 * Discards the accumulated merge history; the worker creates a fresh merger on its next
	 * iteration when mergeFrames is set. The unsynchronized check is repeated under the same
	 * monitor the worker uses, so two threads cannot both close it.
	 */
	@Override
	protected void processPendingFrame() {
		if (frameMerger != null) {
			synchronized (this) {
				if (frameMerger != null) {
					frameMerger.close();
					frameMerger = null;
				}
			}
		}
	}

	@Override
	public void setLanguages(Language... languages) {
		HashSet<RecognitionLanguage> langSet = LanguageSets.toRecognitionLanguages(languages);
		// An empty language set is rejected. The worker passes recognitionLanguages only when it
		// (re)creates its RecognitionManager.
		if (langSet.size() == 0) {
			throw new IllegalArgumentException();
		}
		this.recognitionLanguages = langSet;
		notifyFrameAvailable();
	}	

	@Override
	protected void releaseResources() {
		if (frameMerger != null) {
			synchronized (this) {
				if (frameMerger != null) {
					frameMerger.close();
					frameMerger = null;
				}
			}
		}
		// A local copy, so the null check and the release act on the same object.
		SurfaceRenderer renderer = this.renderer;
		if (renderer != null) {
			renderer.release();
			this.renderer = null;
		}
	}

	@Override
	protected void resetCachedText() {
		super.resetCachedText();
		// width and height come from the superclass; the old renderer is released first so its
		// allocations are freed before new ones are made.
		if (surface != null) {
			if (renderer != null) {
				renderer.release();
			}
			renderer = new SurfaceRenderer(surface, width, height);
		}
	}

	/**
	 * Callers hold the service monitor. An IOException thrown here inside the merging loop is
	 * caught and reported, and the next iteration tries again.
	 */
	void createFrameMerger() throws IOException {
		this.frameMerger = getEngine().getEngine().getFullTextFrameMerger(
				null,
				null,
				null,
				null,
				null,
				mergerProfileName,
				FullTextFrameMerger.DataCaptureDocumentType.None
		);
	}

	class RecognitionWorker extends WorkerThread {
		/**
		 * The frameCount value the worker's current RecognitionManager was built for; a mismatch
		 * triggers recreation.
		 */
		private int lastFrameCount = 0;

		RecognitionWorker(int workerIndex) {
			super(workerIndex);
		}

		@Override
		protected void loopRecognize() {
			if (useMergingLoop)
				recognizeWithMerging();
			else
				recognizeWithoutMerging();
		}

		/**
		 * Only fetches frames and reports empty NotReady results, throttled to at least 300 ms per
		 * iteration; for example, if getImage takes 120 ms, the thread sleeps 180 ms. Only
		 * interruption ends the loop; other exceptions are reported and the loop continues.
		 */
		public void recognizeWithoutMerging() {
			for (;;) {
				try {
                    long startTime = System.currentTimeMillis();
					getImage();
                    reportResult(null, FrameMergerResult.MergeConfidenceStatus.MCS_NotReady,
                    		RecognitionManager.RecognitionWarning.NoWarning);
                    long timeMs = System.currentTimeMillis() - startTime;
                    if (timeMs < 300) {
                        sleep(300 - timeMs);
                    }
				} catch (InterruptedException e) {
					break;
				} catch (Exception e) {
					reportError(e);
				}
			}
		}

		/**
		 * Reads red from the low byte, green from bits 8 to 15 and blue from bits 16 to 23, with
		 * alpha forced to 255; 0x00336699 becomes argb(255, 0x99, 0x66, 0x33).
		 */
		private int toColor(int color){
		    return Color.argb(255, color & 0xff, (color>>8) & 0xff, (color>>16) & 0xff);
        }

		private void recognizeWithMerging() {
			RecognitionManager lastRecognitionManager = null;

			try {
				for (;;) {
					try {
						checkInterrupted();

						// Create the RecognitionManager, or recreate it when frameCount has changed
						if (lastRecognitionManager == null || frameCount != lastFrameCount) {
							// The old manager is closed before it is replaced, so its resources
							// are not leaked.
							if (lastRecognitionManager != null) {
								lastRecognitionManager.close();
							}

							lastRecognitionManager = createRecognitionManager(recognitionLanguages, profileName, customLanguages, fullTextEnabled, 0, lastFrameIndex, recognizeTextMode);
							lastFrameCount = frameCount;
						}

						// Double-checked under the service monitor because processPendingFrame or
						// releaseResources may null the merger from another thread.
						if (mergeFrames && frameMerger == null) {
							synchronized (SurfaceRecognitionService.this) {
								if (frameMerger == null) {
									createFrameMerger();
								}
							}
						}

						NV21Image image = getImage();
						checkInterrupted();

						// Records the manager's mode before this frame's recognition, for
						// logResults; it is false while result is null.
						boolean previousSearchSmallTextModeEnabled =
								(result != null &&
								 lastRecognitionManager.isSearchSmallTextModeEnabled());

						// Recognize text
						MocrTextAreasOnPhoto textAreas = null;

						MocrLayout mocrLayout = null;

						ProgressCallback progressCallback = new ProgressCallback();

						// Exactly one of the two calls runs, so only one of mocrLayout and
						// textAreas is filled for this frame.
						if (recognizeTextMode) {
							mocrLayout = lastRecognitionManager.recognizeText(image, null, progressCallback);
						} else {
							textAreas = lastRecognitionManager.findTextOnVideo(image, false, progressCallback);
						}

						String prevCachedText = "";
						MocrTextAreasOnPhoto mergedResult = null;
						FrameMergerResult.MergeConfidenceStatus mergedStatus = null;

						try {
							// Merge results
							checkInterrupted();

							synchronized (SurfaceRecognitionService.this) {
								// If frameCount changed during recognition, the result belongs to
								// an outdated configuration. The continue skips merging and
								// reporting, but the finally block still runs logResults with a
								// null merged result.
								if (frameCount == lastFrameCount) {
									prevCachedText = cachedText;
									cachedText = result;
								} else {
									// frameCount changed since recognition started
									continue; // skip merging
								}

								// Without a merger, the raw areas are reported as Tentative. In
								// recognizeText mode textAreas is null, which leads to a NotReady
								// report below.
								if (frameMerger != null) {
									if (mocrLayout != null) {
										frameMerger.addFrame(mocrLayout, 0);
									} else {
										frameMerger.addFrame(textAreas, 0);
									}
									FullTextFrameMergerResult mergerResult = frameMerger.getResultAsAreasOnPhoto();
									mergedResult = mergerResult.getAreasOnPhoto();
									mergedStatus = mergerResult.getStatus();
								} else {
									mergedResult = textAreas;
									mergedStatus = FrameMergerResult.MergeConfidenceStatus.MCS_Tentative;
								}
							}
						} finally {
							if (result != null) {
								logResults(previousSearchSmallTextModeEnabled,
										textAreas, prevCachedText, mergedStatus, mergedResult);
							}
						}

						// Report new result and text size warning
						checkInterrupted();

						if (mergedResult != null && mergedResult.getTextAreas() != null) {
							TextRecognizer.Line[] lines;

							// Without a merger profile, each text area becomes one Line with no
							// contours. With a profile, each translation segment becomes a Line
							// with its uppercased translation and one Contour per character
							// carrying the text and background colors.
							if(mergerProfileName == null){
								lines = new TextRecognizer.Line[mergedResult.getTextAreas().size()];
								int idx = 0;

								for(MocrTextAreaOnPhoto ta: mergedResult.getTextAreas()){
									Point[] points = new Point[4];
									for(int q = 0; q<4; ++q){
										points[q] = new Point(ta.getQuadrangleVertex(q));
									}
									Contour[] contours = null;
									lines[idx] = new Line(ta.getText(), points, contours);
                                    ++idx;
								}
							} else {
								// Segments are counted first to size the array; for example, areas
								// with 2 and 3 segments give 5 lines.
								int tss_count = 0;

								for(MocrTextAreaOnPhoto ta: mergedResult.getTextAreas()){
									tss_count += ta.getTranslationSegments().size();
								}

								lines = new TextRecognizer.Line[tss_count];
								int idx = 0;

								for(MocrTextAreaOnPhoto ta: mergedResult.getTextAreas()){
									for (MocrTranslationSegment tss: ta.getTranslationSegments()){
										Point[] points = new Point[4];
										for(int q = 0; q<4; ++q){
											Point point = tss.getQuadrangleVertex(q);
											points[q] = new Point(point.x, point.y);
										}
										String text_line = tss.getTranslation().toUpperCase();

										int text_color = toColor(tss.getTextColor());
										int bgr_color = toColor(tss.getBackgroundColor());
										int x_size = text_line.length();

										Contour[] contours = new Contour[x_size];

										for(int q = 0; q<x_size; ++q){
											contours[q] = new Contour(text_color, bgr_color, null);
										}

										lines[idx] = new Line(text_line, points, contours);

										++idx;
									}
								}
							}
							// progressCallback.warning is whatever the recognition call set while
							// processing this frame.
							reportResult(lines, mergedStatus, progressCallback.warning);
						} else {
							reportResult(null, FrameMergerResult.MergeConfidenceStatus.MCS_NotReady,
									RecognitionManager.RecognitionWarning.NoWarning);
						}
					} catch (InterruptedException e) {
						break;
					} catch (BadLicenseException e) {
						reportError(new Engine.LicenseException(e.getMessage()));
						break;
					} catch (Exception e) {
						if (isInterrupted()) {
							break;
						} else {
							reportError(e);
						}
					}
				}
			} finally {
				if (lastRecognitionManager != null) {
					lastRecognitionManager.close();
				}
			}
		}

		/**
		 * errorCallback must also implement ResultCallback, or the cast fails. Only SmallTextSize
		 * maps to a warning; every other warning becomes null.
		 */
		private void reportResult(final TextRecognizer.Line[] result,
								  FrameMergerResult.MergeConfidenceStatus status,
								  RecognitionManager.RecognitionWarning warning) {
			ErrorCallback errorCallback = SurfaceRecognitionService.this.errorCallback;
			if (errorCallback != null) {
				final ResultCallback callback = (ResultCallback) errorCallback;
				final RecognitionWarning rw;
				if (warning != null) {
					switch (warning) {
						case SmallTextSize:
							rw = RecognitionWarning.TextTooSmall;
							break;
						default:
							rw = null;
							break;
					}
				} else {
					rw = null;
				}
				// Maps by ordinal, so Stability must declare its constants in the same order as
				// MergeConfidenceStatus, and status must not be null.
				final Stability stability = Stability.values()[status.ordinal()];
				// With a surface set, the callback runs on the worker thread; otherwise it is
				// posted through handler.
				if (surface != null) {
					callback.onResult(result, stability, rw);
				} else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onResult(result, stability, rw);
						}
					});
				}
			}

		}
	}
}
