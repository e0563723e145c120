/*
 * Empty metadata type passed to NativeComponent.openSession.
 */
package y5;

public class SessionMetadata {}
