/*
 * Adapts an ExoPlayer to IZallavanMediaPlayer by turning its listener callbacks into calls on
 * currentMediaItem, which opens and closes play and buffering spans. setNewMediaItem, run on
 * transitions, builds a new ZallavanMediaItem from the player's metadata and keeps it in
 * mediaItems. saveCurrentState reports every kept item, and close closes them before passing the
 * listener to exoPlayer.F.
 */
package zallavan.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

@Instrumented
public class ZallavanExoPlayerWrapper implements IZallavanMediaPlayer
{
	private final ExoPlayer exoPlayer;
	private final List<ZallavanMediaItem> mediaItems = new ArrayList<>();
	/**
	 * Starts with an item built from fresh settings, so callbacks that arrive before any
	 * transition have an item to act on; the callbacks do not check it for null.
	 */
	private ZallavanMediaItem currentMediaItem = ZallavanMediaItem.createItem( new ZallavanMediaSettings() );

    public ZallavanExoPlayerWrapper(final ExoPlayer exoPlayer )
	{
		this.exoPlayer = exoPlayer;
		// Field initializers run before the constructor body, so listener is already set here even
		// though it is declared further down.
		this.exoPlayer.a0( listener );
	}

    private void setDuration( final ZallavanMediaSettings settings )
	{
		// the player reports this value when the duration is not known
		if( exoPlayer.v() == -9223372036854775807L )
		{
			settings.setDuration( 0 );
		}
		else
		{
			settings.setDuration( exoPlayer.v() );
		}
	}

	private void setNewMediaItem()
	{
		// Closes any span still open on the outgoing item; currentMediaItem is null only after
		// close().
		if( currentMediaItem != null )
		{
			currentMediaItem.mediaForceStop();
		}
		// When H() is null the method returns here, and the force-stopped item stays current.
		if( exoPlayer.H() == null )
		{
			return;
		}

		final ZallavanMediaSettings settings = new ZallavanMediaSettings();
		if( exoPlayer.k0().a != null )
		{
			settings.setName( exoPlayer.k0().a.toString() );
		}
		else if( exoPlayer.k0().e != null )
		{
			settings.setName( exoPlayer.k0().e.toString() );
		}
		if( exoPlayer.k0().b != null )
		{
			settings.setArtist( exoPlayer.k0().b.toString() );
		}
		if( exoPlayer.k0().c != null )
		{
			settings.setAlbum( exoPlayer.k0().c.toString() );
		}
		if( exoPlayer.k0().g != null )
		{
			settings.setDescription( exoPlayer.k0().g.toString() );
		}
		if( exoPlayer.k0().z != null )
		{
			settings.setCreator( exoPlayer.k0().z.toString() );
		}
		if( exoPlayer.k0().H != null && exoPlayer.k0().H.getString( "author" ) != null )
        {
            settings.setAuthor( exoPlayer.k0().H.getString( "author" ) );
        }
		// This block decides the type only when both N() and d0() are null; otherwise the branches
		// below set it, and give the same live type when E() is true.
		if( exoPlayer.E() )
		{
			if( exoPlayer.N() != null )
			{
                settings.setType( ZallavanMediaSettings.MediaType.VIDEO_LIVE );
			}
			else
			{
                settings.setType( ZallavanMediaSettings.MediaType.AUDIO_LIVE );
			}
		}
        settings.setPlayerName( "EmbeddedExoPlayer" );
		if( exoPlayer.N() != null )
		{
			if( exoPlayer.E() )
			{
                settings.setType( ZallavanMediaSettings.MediaType.VIDEO_LIVE );
			}
			else
			{
                settings.setType( ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND );
			}
			settings.setFormat( exoPlayer.N().o );
		}
		else if( exoPlayer.d0() != null )
		{
			if( exoPlayer.E() )
			{
                settings.setType( ZallavanMediaSettings.MediaType.AUDIO_LIVE );
			}
			else
			{
                settings.setType( ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND );
			}
			settings.setFormat( exoPlayer.d0().o );
		}
		setDuration( settings );
		currentMediaItem = ZallavanMediaItem.createItem( settings );
		mediaItems.add( currentMediaItem );
	}

	private final Player.Listener listener = new Player.Listener()
	{
		@Override
        public void onIsPlayingChanged(final boolean isPlaying )
		{
			// While h() is true, a change to playing is handled as a stop, so no segment is
			// opened.
			if( isPlaying && !exoPlayer.h() )
			{
				setDuration( currentMediaItem.getSettings() );
				currentMediaItem.mediaPlay( exoPlayer.c0() );
			}
			else
			{
				currentMediaItem.mediaStop( exoPlayer.c0() );
			}
		}

		@Override
        public void onMediaItemTransition(final MediaItem mediaItem, final int reason )
		{
			setNewMediaItem();
			// An empty format marks the new item, so that a later state 3 callback rebuilds it
			// through setNewMediaItem.
			currentMediaItem.getSettings().setFormat( "" );
		}

		@Override
        public void onPlaybackStateChanged(final int playbackState )
		{
			if( playbackState == 2 )
			{
				currentMediaItem.mediaStartBuffering( exoPlayer.c0() );
			}
			else if( playbackState == 3 )
			{
				if( currentMediaItem.getSettings().getFormat().isEmpty() )
				{
					setNewMediaItem();
				}
			}
			else if( playbackState == 1 )
			{
				currentMediaItem.mediaStop( exoPlayer.c0() );
			}
			else if( playbackState == 4 )
			{
				currentMediaItem.mediaStop( exoPlayer.c0() );
			}
		}

		@Override
        public void onPlayerError(final PlaybackException error )
		{
			currentMediaItem.mediaStop( exoPlayer.c0() );
		}

		@Override
        public void onPositionDiscontinuity(final Player.PositionInfo oldPosition,
                                            final Player.PositionInfo newPosition,
                                            final int reason )
		{
			// Ends the segment at oldPosition.g and, if playback continues, opens a new one at
			// c0(), so a jump splits the played time into two segments.
			currentMediaItem.mediaStop( oldPosition.g );
			if( !exoPlayer.h() && exoPlayer.isPlaying() )
			{
				currentMediaItem.mediaPlay( exoPlayer.c0() );
			}
		}
	};

	@Override
	public void close()
	{
		if( currentMediaItem != null )
		{
			currentMediaItem.mediaForceStop();
		}
		for( final ZallavanMediaItem mediaItem : mediaItems )
		{
			mediaItem.close();
		}
		mediaItems.clear();
		exoPlayer.F( listener );
		currentMediaItem = null;
	}

	@Override
	public void saveCurrentState()
	{
		// saveData clears each item's segments and buffering time, so repeated saves report only
		// what has built up since the previous one.
		for( final ZallavanMediaItem item : mediaItems )
		{
			item.saveCurrentState();
		}
	}
}
