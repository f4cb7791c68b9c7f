/*
 * Tracks how much of one media item was played, as start and end pairs in segments, plus total
 * buffering time, and reports them as a string map through Zallavan. mediaPlay opens
 * currentSegment and stamps playStart with wall-clock time. mediaStop, mediaStartBuffering and
 * mediaForceStop close it, keeping only segments longer than 1000 ms. saveData turns the kept
 * segments and settings into the map and then resets them, and close() ends the session.
 */
package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class ZallavanMediaItem
{
    public void close()
    {
        // Returning early once closed keeps a second close from reporting again.
        if( !sessionValid ) return;

        if( playStart != 0 )
        {
            // With playStart set, the wall-clock time elapsed since play began is passed as the
            // stop position.
            mediaStop( System.currentTimeMillis() - playStart );
        }
        sessionValid = false;
        currentSegment = null;
        bufferingStart = 0;
        saveData( true );
    }

	public ZallavanMediaSettings getSettings()
	{
		return settings;
	}

	public void mediaForceStop()
	{
        if( !sessionValid ) return;

		long position = 0;
		// Uses elapsed time rather than a player position: a segment starting at 5000 that has
		// played 3000 ms ends at 8000 and is kept, while one that played 800 ms is dropped.
		if( playStart != 0 )
		{
			position = System.currentTimeMillis() - playStart;
		}
		playStart = 0;
		mediaStopBuffering();
		if( position > 0 && currentSegment != null )
		{
			currentSegment.second = currentSegment.first + position;
			if( currentSegment.second - currentSegment.first > 1000 )
			{
				segments.add( currentSegment );
			}
		}
		currentSegment = null;
	}

    public void mediaPlay(final long position )
	{
        if( !sessionValid ) return;

		long startPosition = position;
		// Live and ad items use elapsed time as position, so each of their segments starts at 0
		// and ends at the milliseconds played.
		if( dummyPlaybackPosition )
		{
			startPosition = 0;
		}
		playStart = System.currentTimeMillis();
		mediaStopBuffering();
		currentSegment = new ZallavanSegment();
		currentSegment.first = startPosition;
	}

    public void mediaStartBuffering(final long position )
	{
        if( !sessionValid ) return;

		// The buffering span opened here is added to bufferingTime by the next mediaPlay,
		// mediaStop or mediaForceStop, each of which calls mediaStopBuffering.
		bufferingStart = System.currentTimeMillis();
		long endPosition = position;
		if( dummyPlaybackPosition )
		{
			if( playStart != 0 )
			{
				endPosition = System.currentTimeMillis() - playStart;
			}
			else
			{
				endPosition = 0;
			}
		}
		playStart = 0;
		// A segment is kept only if it ends after it starts and spans more than 1000 ms; an end at
		// or before its start drops it.
		if( endPosition > 0 && currentSegment != null && currentSegment.first < endPosition )
		{
			currentSegment.second = endPosition;
			if( currentSegment.second - currentSegment.first > 1000 )
			{
                segments.add(currentSegment);
			}
		}
		currentSegment = null;
	}

    public void mediaStop(final long position )
	{
        if( !sessionValid ) return;

		long endPosition = position;
		if( dummyPlaybackPosition )
		{
			if( playStart != 0 )
			{
				endPosition = System.currentTimeMillis() - playStart;
			}
			else
			{
				endPosition = 0;
			}
		}
		playStart = 0;
		mediaStopBuffering();
		if( endPosition > 0 && currentSegment != null && currentSegment.first < endPosition )
		{
			currentSegment.second = endPosition;
			if( currentSegment.second - currentSegment.first > 1000 )
			{
				segments.add( currentSegment );
			}
		}
		currentSegment = null;
	}

	public void mediaStopBuffering()
	{
        if( !sessionValid ) return;

		if( bufferingStart != 0 )
		{
			bufferingTime += System.currentTimeMillis() - bufferingStart;
		}
		bufferingStart = 0;
	}

	public void saveCurrentState()
	{
		saveData( false );
	}

    public void setSettings(final ZallavanMediaSettings settings )
	{
		this.settings = settings;
	}

	/**
	 * Synchronized so that concurrent saves do not interleave reading and clearing segments and
	 * bufferingTime.
	 */
	private synchronized void saveData( final boolean async )
	{
		try
		{
			long duration = 0;
			final JSONArray segmentsArray = new JSONArray();
			for( final ZallavanSegment segment : segments )
			{
				// Segments 0 to 4500 and 10000 to 12000 sum to 6500, which is sent as
				// upload_media_time.
				duration += segment.second - segment.first;
				final JSONObject segmentObject = new JSONObject();
				segmentObject.put( "start", segment.first );
				segmentObject.put( "end", segment.second );
				segmentsArray.put( segmentObject );
			}

			// With no kept segments the sum is 0 and nothing is reported, though finally still
			// resets the buffering time.
			if( duration > 0 )
			{
				final Map<String, String> data = new HashMap<>();

				data.put( "upload_media_name", settings.getName() );
				data.put( "upload_media_author", settings.getAuthor() );
				data.put( "upload_media_artist", settings.getArtist() );
				data.put( "upload_media_album", settings.getAlbum() );
				data.put( "upload_media_description", settings.getDescription() );
				data.put( "upload_media_contributor", settings.getContributor() );
				data.put( "upload_media_copyrights", settings.getCopyrights() );
				data.put( "upload_media_language", settings.getLanguage() );
				data.put( "upload_media_creator", settings.getCreator() );
				data.put( "upload_media_publisher", settings.getPublisher() );
				data.put( "upload_media_subject", settings.getSubject() );
				data.put( "upload_media_player_name", settings.getPlayerName() );
				data.put( "upload_media_player_id", settings.getPlayerID() );
				data.put( "upload_media_category", settings.getCategory() );
				data.put( "upload_media_format", settings.getFormat() );
				data.put( "upload_media_type", settings.getType().name() );
                if( settings.getType().equals( ZallavanMediaSettings.MediaType.VIDEO_LIVE ) ||
                    settings.getType().equals(ZallavanMediaSettings.MediaType.AUDIO_LIVE) )
                {
                    // Live items report Long.MAX_VALUE as their duration instead of the value
                    // stored by setDuration.
                    data.put( "upload_media_duration", Long.MAX_VALUE + "" );
                }
                else
                {
                    data.put( "upload_media_duration", settings.getDuration() + "" );
                }
				data.put( "upload_media_buffering", bufferingTime + "" );
				data.put( "upload_media_time", duration + "" );
				data.put( "upload_media_segments", segmentsArray.toString() );

				// close() passes true and saveCurrentState passes false, choosing between
				// saveMediaDataAsync and saveMediaData.
				if( async )
				{
					Zallavan.saveMediaDataAsync( data );
				}
				else
				{
					Zallavan.saveMediaData( data );
				}
			}
		}
		catch( final Exception ignore )
		{
			// collected data is discarded below on failure
		}
		finally
		{
			bufferingTime = 0;
			segments.clear();
		}
	}

	private ZallavanMediaItem()
	{
		// non public constructor for factory method
	}

	public static ZallavanMediaItem createItem( final ZallavanMediaSettings settings )
	{
		final ZallavanMediaItem item = new ZallavanMediaItem();
		item.setSettings( settings );
        // settings and its type must be non-null, since getType().equals is called on them.
        if( settings.getType().equals( ZallavanMediaSettings.MediaType.VIDEO_LIVE ) ||
            settings.getType().equals( ZallavanMediaSettings.MediaType.AUDIO_LIVE ) ||
            settings.getType().equals( ZallavanMediaSettings.MediaType.AD ) )
        {
            item.dummyPlaybackPosition = true;
        }
		return item;
	}

	private ZallavanMediaSettings settings;
	private final List<ZallavanSegment> segments = new ArrayList<>();
	private long bufferingStart = 0;
	private long bufferingTime = 0;
    /**
     * Wall-clock ms when play began; 0 means no play span is open.
     */
    private long playStart = 0;
	private ZallavanSegment currentSegment;
    /**
     * Set false by close(); while false, the play, stop and buffering methods return at once.
     */
    private boolean sessionValid = true;
    private boolean dummyPlaybackPosition = false;
}
