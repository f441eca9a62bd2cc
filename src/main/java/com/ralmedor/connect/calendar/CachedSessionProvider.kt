package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Session

/**
 * Keeps the last session that a screen loaded, so that it can act on it without loading again.
 */
interface CachedSessionProvider {
    fun cachedSession(): Session?
    /** The cached session, or the one that [default] gives while none is cached. */
    fun cachedSessionOrDefault(default: () -> Session): Session
    fun renewSession(session: Session)
    fun invalidateSession()
}

class CachedSessionProviderImpl : CachedSessionProvider {
    @Volatile
    private var session: Session? = null

    override fun cachedSession(): Session? = session

    override fun cachedSessionOrDefault(default: () -> Session): Session = session ?: default()

    override fun renewSession(session: Session) {
        this.session = session
    }

    override fun invalidateSession() {
        session = null
    }
}
