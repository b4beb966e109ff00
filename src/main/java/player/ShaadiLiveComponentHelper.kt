package player

import video.player.ExoPlayerManager

/** The live event screen's player: the app's ExoPlayer manager (one player, made on first use, released with the screen). */
typealias ShaadiLiveComponentHelper = ExoPlayerManager
