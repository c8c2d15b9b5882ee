/*
 * Turns one argument into a result through a small action picked by kind, the integer fixed at
 * construction, while target supplies the object that action reads or changes. Several kinds fill
 * statement parameters from a query object. Others read cursor columns by position and pass them
 * to a mapper, so binding and mapping for one query use different kinds. The rest look up list
 * items by index, set a flag, forward a value, run a click handler or build a string for a
 * collection or map entry. A call returns Unit unless its action has a value to give back.
 */
package app.data

import G4.a_2
import G4.l_2
import I0.t_2
import K7.x_2
import Rg.u_2
import Tg.g_2
import Z.*
import Z.C0_2
import Z.E0_2
import android.content.Context
import android.view.View
import category.CategoryGroup
import category.CategoryItemModel
import model.ChapterItem
import app.offline3.ChaptersLoadedState
import com.google.android.gms.tasks.CancellationTokenSource
import common.FlagHolder
import app.content2.ContentState
import database.EightColumnMapper
import database.FiveColumnMapper
import database.FourColumnMapper
import database.SelectByIdQuery
import database.SelectByIdsQuery
import database.SelectByKeyQuery
import database.SelectByValueQuery
import holder.ContentHolder
import n1.i_2
import app.catalog.CategoryItem2
import app.catalog.Chapter
import app.search2.SearchRequestWithResults
import menu.AlwaysEnabledToggleItem as SwitchItem
import menu.ToggleItem
import app.feed.data.PodcastChaptersViewModel
import java.util.concurrent.CompletableFuture
import G4.a
import G4.b
import G4.c
import G4.f
import I0.q
import Tg.d
import s0.x
import n1.c
import n1.d
import n1.f
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * target is cast to a different type in each branch, so a kind must be paired with a target of the
 * type its branch expects, or the cast throws ClassCastException.
 */
class FunctionDispatcher(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds are matched by exact value, and every kind without a branch of its own falls to
        // the final else.
        when (this.kind) {
            0 -> {
                val cursor: t_2 = p1 as t_2
                val length = cursor.q()
                // The mask keeps only the low 32 bits of q's result before scaling. For example,
                // 100 becomes 100 * 0.65f = 65.0, and 101 gives 65.65, which toInt truncates to
                // 65.
                val value = (length and 0xffffffffL).toInt()
                val scaled = value * 0.65f
                (target as E0_2).i(scaled.toInt())
                return Unit
            }

            1 -> {
                val statement = p1 as l_2
                val id2 = (target as SelectByIdQuery).id
                // Positions are zero-based, and single-parameter queries such as this one fill
                // position 0.
                statement.a(0, id2)
                return Unit
            }

            2 -> {
                val statement = p1 as l_2
                val objects = target as SelectByIdsQuery
                val first = objects.firstId
                // The first id goes to position 0 and the second to position 1, so swapping these
                // calls would put each id in the other's slot.
                statement.a(0, first)
                val second = objects.secondId
                statement.a(1, second)
                return Unit
            }

            3 -> {
                val statement = p1 as l_2
                val id3 = (target as SelectByIdQuery).id
                statement.a(0, id3)
                return Unit
            }

            4 -> {
                val cursor = p1 as a_2

                // Columns are read by zero-based position, and !! makes a null in any required
                // column throw NullPointerException before the mapper is reached.
                val id4 = cursor.b(0)!!

                val mediaId = cursor.c(1)!!

                val title = cursor.c(2)!!

                val chapterNumber = cursor.b(3)!!

                val result = (target as FourColumnMapper).invoke(id4, mediaId, title, chapterNumber)
                return result
            }

            5 -> {
                val statement = p1 as l_2
                val query = target as SelectByValueQuery
                val value = query.value
                statement.c(0, value)
                return Unit
            }

            6 -> {
                val cursor = p1 as a_2
                val name = cursor.c(0)!!

                val flag = cursor.a(1)!!

                // Only columns 2 and 3 may be null, and they reach the mapper unchanged; columns
                // 0, 1 and 4 must be present.
                val name2 = cursor.c(2)
                val name3 = cursor.c(3)

                val flag2 = cursor.a(4)!!

                return (target as FiveColumnMapper).map(
                    name,
                    flag,
                    name2,
                    name3,
                    flag2
                )
            }

            7 -> {
                val statement = p1 as l_2
                val feedId = (target as SelectByKeyQuery).key
                statement.a(0, feedId)
                return Unit
            }

            8 -> {
                val cursor = p1 as a_2

                val feedId3 = cursor.c(0)!!

                // Columns 1 and 2 are the only nullable ones here; the other six are forced
                // non-null.
                val name4 = cursor.c(1)
                val name5 = cursor.c(2)

                val flag4 = cursor.a(3)!!

                val flag5 = cursor.a(4)!!

                val flag6 = cursor.a(5)!!

                val number = cursor.b(6)!!

                val flag7 = cursor.a(7)!!

                return (target as EightColumnMapper).map(
                    feedId3,
                    name4,
                    name5,
                    flag4,
                    flag5,
                    flag6,
                    number,
                    flag7
                )
            }

            9 -> {
                val cursor = p1 as a_2

                // Same column layout and mapper call as kind 8.
                val name6 = cursor.c(0)!!

                val name7 = cursor.c(1)
                val name8 = cursor.c(2)

                val flag8 = cursor.a(3)!!

                val flag9 = cursor.a(4)!!

                val flag10 = cursor.a(5)!!

                val number2 = cursor.b(6)!!

                val flag11 = cursor.a(7)!!

                return (target as EightColumnMapper).map(
                    name6,
                    name7,
                    name8,
                    flag8,
                    flag9,
                    flag10,
                    number2,
                    flag11
                )
            }

            10 -> {
                val statement = p1 as l_2
                val key = (target as SelectByKeyQuery).key
                statement.a(0, key)
                return Unit
            }

            11 -> {
                val context = p1 as Context
                // The context argument is not used, and the holder's content is returned as is.
                return (target as ContentHolder).content
            }

            12 -> {
                val index = p1 as Int
                // The index is passed straight through to target's d.
                return (target as g_2).d(index)
            }

            13 -> {
                val enabled = p1 as Boolean
                (target as FlagHolder).state.value = enabled
                return Unit
            }

            14 -> {
                val graphicsLayerScope = p1 as s0.F_2
                val h = (target as C0_2).h()
                graphicsLayerScope.x(h)
                return Unit
            }

            15 -> {
                val key = p1 as Int
                // The item at key must be a CategoryItemModel or the cast throws, and its id is
                // the result.
                val itemId = ((target as ContentState).items[key] as CategoryItemModel).id
                return itemId
            }

            16 -> {
                val context = p1 as Context
                // Returns the stored view whatever context is given.
                return target as View
            }

            17 -> {
                val i = p1 as Int
                // Same index lookup as kind 15, but over the loaded chapter items.
                return ((target as ChaptersLoadedState).items[i] as ChapterItem).id
            }

            18 -> {
                val chapter = p1 as Chapter

                val viewModel = target as PodcastChaptersViewModel
                val chapters = viewModel.chapters
                // An empty list takes the chapter directly. Otherwise the scan below returns early
                // on a matching id, so this path never adds a second chapter with an id already
                // present.
                if (chapters == null || chapters.isEmpty()) {
                    viewModel.chapters.add(chapter)
                } else {
                    for (existing in chapters) {
                        if (existing.id == chapter.id) {
                            return Unit
                        }
                    }
                    viewModel.chapters.add(chapter)
                }
                return Unit
            }

            // Kinds 19 to 22 copied private library lambdas (kotlin.jvm.internal.TypeReference's
            // asString, kotlinx-coroutines' future, guava and tasks cancellation handlers): left out.

            23 -> {
                val index = p1 as Int
                // The element at index must be a CategoryItem2, and its key() is the result.
                val itemKey = ((target as CategoryGroup).items[index] as CategoryItem2).key()
                return itemKey
            }

            24 -> {
                val index = p1 as Int
                // The result at index must be a CategoryGroup, and the id of its category is
                // returned.
                val name = ((target as SearchRequestWithResults).results[index] as CategoryGroup).category.id()
                return name
            }

            25 -> {
                val checked = p1 as Boolean
                (target as ToggleItem).onClick.invoke()
                return Unit
            }

            26 -> {
                val checked = p1 as Boolean
                (target as SwitchItem).onClick.invoke()
                return Unit
            }

            27 -> {
                val element = p1
                // Comparing by identity keeps a collection that contains itself from recursing
                // into its own toString.
                val str = if (element === target) "(this Collection)" else element.toString()
                return str
            }

            28 -> {
                val entry = p1 as Map.Entry<*, *>

                var key: String

                val key2 = entry.key
                val map = target as xg.e_2

                // Key and value are each checked against the map by identity. An entry "a" to 1
                // yields "a=1", while a self reference prints "(this Map)".
                if (key2 === map) {
                    key = "(this Map)"
                } else {
                    key = key2.toString()
                }

                val str5 = key + '='

                val value2 = entry.value
                if (value2 === map) {
                    key = "(this Map)"
                } else {
                    key = value2.toString()
                }

                return str5 + key
            }

            else -> {
                // Every kind without its own branch lands here, including values outside 0 to 28,
                // and p1 must then be the scope type cast below.
                val scope = p1 as n1.f_2
                val ref = scope.c.c as i_2
                // The reference from the scope is passed along with scope.d first, then the
                // target's reference with scope.f.
                o2.b_2.D(scope.d, ref)

                val refs = target as ConstrainedLayoutReference
                o2.b_2.D(scope.f, refs.c as i_2)
                // Two more tasks went into ConstrainScope's internal task list (a dimension built with
                // the internal DimensionDescription, and a float setter); left out.

                return Unit
            }
        }
    }
}
