/*
 * Shows the logs held by LogHandler in a Compose tab row, hosted inside a layout inflated the
 * classic way, with back and export buttons. onCreateView inflates the layout and puts Tabs into
 * its ComposeView, then onViewCreated binds the buttons. The selected tab index is one mutable
 * state read by both the Compose UI and the export button, so export acts on the level currently
 * on screen. Tab position i stands for LogHandler.logLevels[i].
 */
package app.fragment.debugmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.databinding.FragmentLogHistoryBinding
import app.fragment.BasePanelFragment
import com.sysarel.log.LogHandler
import com.sysarel.log.extension.openStringChooser

/**
 * Fragment to show the logs, grouped by log level.
 */
class LogHistoryFragment : BasePanelFragment() {
    /**
     * Index into LogHandler.logLevels, starting at the first level; a tab click writes it, which
     * recomposes Tabs, and the export button reads it at click time.
     */
    private var tabPositionState = mutableStateOf(0)

    /**
     * One tab per log level; only the logs of the selected level are listed.
     */
    @Composable
    private fun Tabs() {
        // Titles are built in logLevels order, so each title's position equals its level's index
        // in the state.
        val tabTitles = mutableListOf<String>()
        LogHandler.logLevels.forEach { log ->
            tabTitles.add(log.logEmoji.emoji + " " + log.logLevelName)
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ScrollableTabRow(
                backgroundColor = Color.White,
                contentColor = Color.Black,
                selectedTabIndex = tabPositionState.value
            ) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(selected = tabPositionState.value == index, onClick = { tabPositionState.value = index }, text = {
                        Text(
                            text = title,
                            fontFamily = FontFamily(Font(R.font.inter_semibold)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    )
                }
            }

            // Only the level whose index matches the state gets a LazyColumn, so switching tabs
            // swaps the list instead of composing every level.
            LogHandler.logLevels.forEachIndexed { index, it ->
                if (tabPositionState.value == index) {
                    LazyColumn {
                        val logList = LogHandler.getLogs(it)
                        // Lazy list keys must be unique, so the position is part of the key as
                        // logs of one level may share a date string.
                        itemsIndexed(logList, key = { index, log -> "$index ${log.date}" }) { _, log ->
                            Text(text = log.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_log_history, container, false)
        (root.findViewById<View>(R.id.compose_view) as ComposeView).setContent {
            Tabs()
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated in onCreateView rather than inflating again.
        val binding = FragmentLogHistoryBinding.bind(view)
        binding.logHistoryButtonBack.setOnClickListener {
            back()
        }
        binding.logHistoryButtonExport.setOnClickListener {
            // With the second tab selected the state is 1, so the logs of logLevels[1] are joined
            // into one string and passed to openStringChooser.
            requireContext().openStringChooser(LogHandler.getLogsAsString(LogHandler.logLevels[tabPositionState.value]))
        }
    }
}
