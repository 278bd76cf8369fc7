/*
 * Callback contract: an implementer receives a list position together with an accompanying string.
 */
package vellavio.ru.new101ru.interfaces;

public interface FragmentCommunication {

    void respond(int position,String data);
}
