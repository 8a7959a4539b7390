// Stand-in for the report library: a listener that report parts accept.
package jp.co.hos.coreports.events;

public interface IEventListener {
}
