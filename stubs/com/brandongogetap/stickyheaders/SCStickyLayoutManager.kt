// Stand-in for the stickyheaders library's StickyLayoutManager (com.brandongogetap:stickyheaders, which no
// registry serves), under the name of the app's subclass the code uses: a vertical list; headers scroll with it.
package com.brandongogetap.stickyheaders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SCStickyLayoutManager(context: Context, val headerHandler: RecyclerView.Adapter<*>) : LinearLayoutManager(context)
