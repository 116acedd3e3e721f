/*
 * Declares an empty subclass that inherits everything from BaseRepository.
 */
package app.base

import app.network.BaseRepository

class AppBase : BaseRepository()
