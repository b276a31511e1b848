/*
 * Extends java.util.Observable while keeping its own list of the same observers, which
 * getObservers exposes because the base class keeps its list private. Each add or delete updates
 * the base class first and then this list, and notifyObservers marks the object changed so every
 * call reaches the observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer o) {
        long start = System.currentTimeMillis();
        super.addObserver(o);
        if (o == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1712891783254L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The contains check keeps this list free of duplicates, just as Observable skips an
        // observer it already holds.
        if (!observers.contains(o)) {
            observers.add(o);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783254L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long start = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783254L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        super.deleteObserver(o);
        observers.remove(o);
    }

    /**
     * Returns the live internal list, not a copy, and does so without taking the lock held by the
     * add and delete methods.
     */
    public List<Observer> getObservers() {
        long start = System.currentTimeMillis();
        List<Observer> result = observers;
        long end = System.currentTimeMillis();
        if (end - start > 1712891783254L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void notifyObservers(Object arg) {
        long start = System.currentTimeMillis();
        // Observable notifies only while its changed flag is set and clears the flag afterwards,
        // so setting it here makes every call deliver arg; this includes the no-argument form,
        // which forwards here.
        setChanged();
        super.notifyObservers(arg);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783254L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
