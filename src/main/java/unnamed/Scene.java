/*
 * Describes a view state for a root ViewGroup, given as a layout resource, a ready View, or
 * neither. Scenes built from a layout id are cached per root in a SparseArray kept as a view tag,
 * so repeated lookups return the same instance. enter replaces the root's children, runs the enter
 * action and records itself in another tag as the root's current scene. exit runs its action only
 * while this scene is still that current scene.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

public class Scene {
    private ViewGroup sceneRoot;
    private View layout;
    private Context context;
    /**
     * -1 means there is no layout resource; hasLayoutId and enter treat only positive ids as set.
     */
    private int layoutId = -1;
    private Runnable enterAction;
    private Runnable exitAction;

    public Scene(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    private Scene(ViewGroup sceneRoot, int layoutId, Context context) {
        this.context = context;
        this.sceneRoot = sceneRoot;
        this.layoutId = layoutId;
    }

    public Scene(ViewGroup sceneRoot, View layout) {
        this.sceneRoot = sceneRoot;
        this.layout = layout;
    }

    public static Scene getCurrentScene(ViewGroup sceneRoot) {
        return (Scene) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static Scene getSceneForLayout(ViewGroup sceneRoot, int layoutId, Context context) {
        int cacheKey = R.id.transition_scene_layoutid_cache;
        // The cache lives on the root view, so a scene is shared per root and layout id, and it
        // keeps the context passed on the first call.
        SparseArray scenes = (SparseArray) sceneRoot.getTag(cacheKey);
        if (scenes == null) {
            scenes = new SparseArray();
            sceneRoot.setTag(cacheKey, scenes);
        }

        Scene scene = (Scene) scenes.get(layoutId);
        if (scene != null) {
            return scene;
        } else {
            scene = new Scene(sceneRoot, layoutId, context);
            scenes.put(layoutId, scene);
            return scene;
        }
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public void enter() {
        // A scene with neither a layout id nor a view leaves the existing children in place, but
        // still runs its action and becomes current.
        if (layoutId > 0 || layout != null) {
            this.getSceneRoot().removeAllViews();
            if (layoutId > 0) {
                LayoutInflater.from(this.context).inflate(this.layoutId, this.sceneRoot);
            } else {
                this.sceneRoot.addView(this.layout);
            }
        }

        if (enterAction != null) {
            enterAction.run();
        }

        // The scene is recorded after the enter action has run, so exit on this scene works only
        // once enter has finished.
        setCurrentScene(this.sceneRoot, this);
    }

    public void exit() {
        if (getCurrentScene(this.sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }

    }

    public ViewGroup getSceneRoot() {
        return this.sceneRoot;
    }

    public boolean hasLayoutId() {
        return this.layoutId > 0;
    }

    public void setEnterAction(Runnable enterAction) {
        this.enterAction = enterAction;
    }

    public void setExitAction(Runnable exitAction) {
        this.exitAction = exitAction;
    }
}
