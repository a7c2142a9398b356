/*
 * Immutable value holding a session id that must not be null. Equality, hashing and text all come
 * from that id alone, so two instances with equal ids are interchangeable as map keys.
 */
package app.session;

import checks.NullChecks;

public final class SessionDetails {
  public final String sessionId;

  public SessionDetails(String sessionId) {
    NullChecks.checkParameterNotNull(sessionId, "sessionId");
    this.sessionId = sessionId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SessionDetails)) {
      return false;
    }
    SessionDetails other = (SessionDetails) object;
    return NullChecks.areEqual(sessionId, other.sessionId);
  }

  @Override
  public final int hashCode() {
    return sessionId.hashCode();
  }

  @Override
  public final String toString() {
    return "SessionDetails(sessionId=" + sessionId + ")";
  }
}
