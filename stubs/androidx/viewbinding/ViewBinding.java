// Stand-in for androidx.viewbinding.ViewBinding, which the registry does not serve: the generated
// bindings implement it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
