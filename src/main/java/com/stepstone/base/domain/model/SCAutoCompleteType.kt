/*
 * Defines a closed set of autocomplete kinds that can travel through Android Parcels. Twelve
 * variants are singleton objects with no data: each writes one placeholder int and, when read,
 * consumes that int and returns the same instance. Languages is a data class that round-trips a
 * list of excluded strings. Every variant supplies its own CREATOR, because a Parcel that records
 * a class name resolves the creator from that concrete class and not from this parent.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over this type can be exhaustive, and each subclass has to implement
 * describeContents and writeToParcel itself.
 */
sealed class SCAutoCompleteType : Parcelable {

    /**
     * Singleton variant: unparcelling returns this same instance, so identity checks and
     * when-branches still match after a round trip.
     */
    object What : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<What> = ParcelCreator()

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no state, so only this one int is written; its value is never checked
            // when read, but exactly one int has to be consumed so that later data in the same
            // parcel lines up.
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<What> {
            override fun createFromParcel(parcel: Parcel): What {
                // Discards the marker to move the read position past it; skipping this call would
                // shift every later read from the same parcel by one int.
                parcel.readInt()
                // Returns the existing singleton instead of building a new object.
                return What
            }

            override fun newArray(size: Int): Array<What?> {
                // Returns a typed array of nulls, which is what the Creator contract asks of
                // newArray.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as What. Every object writes the same marker value 1, so the payload alone
     * cannot tell variants apart; only the creator used for reading decides which object comes
     * back.
     */
    object Where : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Where> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Where> {
            override fun createFromParcel(parcel: Parcel): Where {
                parcel.readInt()
                return Where
            }

            override fun newArray(size: Int): Array<Where?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One ignored int on write, the singleton on read.
     */
    object LocationsList : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<LocationsList> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<LocationsList> {
            override fun createFromParcel(parcel: Parcel): LocationsList {
                parcel.readInt()
                return LocationsList
            }

            override fun newArray(size: Int): Array<LocationsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same single-int layout; its creator returns SectorsList whatever the int holds.
     */
    object SectorsList : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<SectorsList> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SectorsList> {
            override fun createFromParcel(parcel: Parcel): SectorsList {
                parcel.readInt()
                return SectorsList
            }

            override fun newArray(size: Int): Array<SectorsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Separate type from What with an identical parcel format, so code can branch on the two as
     * different cases.
     */
    object SearchBarWhat : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhat> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SearchBarWhat> {
            override fun createFromParcel(parcel: Parcel): SearchBarWhat {
                parcel.readInt()
                return SearchBarWhat
            }

            override fun newArray(size: Int): Array<SearchBarWhat?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SearchBarWhere : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarWhere> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SearchBarWhere> {
            override fun createFromParcel(parcel: Parcel): SearchBarWhere {
                parcel.readInt()
                return SearchBarWhere
            }

            override fun newArray(size: Int): Array<SearchBarWhere?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same single-int layout as the other objects.
     */
    object SearchBarLocationsList : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarLocationsList> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SearchBarLocationsList> {
            override fun createFromParcel(parcel: Parcel): SearchBarLocationsList {
                parcel.readInt()
                return SearchBarLocationsList
            }

            override fun newArray(size: Int): Array<SearchBarLocationsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SearchBarSectorsList : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchBarSectorsList> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<SearchBarSectorsList> {
            override fun createFromParcel(parcel: Parcel): SearchBarSectorsList {
                parcel.readInt()
                return SearchBarSectorsList
            }

            override fun newArray(size: Int): Array<SearchBarSectorsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same single-int layout; the singleton is returned on read.
     */
    object Skills : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Skills> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Skills> {
            override fun createFromParcel(parcel: Parcel): Skills {
                parcel.readInt()
                return Skills
            }

            override fun newArray(size: Int): Array<Skills?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Questionnaire : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Questionnaire> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Questionnaire> {
            override fun createFromParcel(parcel: Parcel): Questionnaire {
                parcel.readInt()
                return Questionnaire
            }

            override fun newArray(size: Int): Array<Questionnaire?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The object name is used here exactly as declared.
     */
    object JobTittle : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<JobTittle> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<JobTittle> {
            override fun createFromParcel(parcel: Parcel): JobTittle {
                parcel.readInt()
                return JobTittle
            }

            override fun newArray(size: Int): Array<JobTittle?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Company : SCAutoCompleteType(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = ParcelCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                parcel.readInt()
                return Company
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only variant with data. The excluded strings, empty by default, make up the whole payload,
     * and because this is a data class, equality compares those lists.
     */
    data class Languages(
        val excluded: List<String> = listOf()
    ) : SCAutoCompleteType() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeStringList writes the count and then each string, which is the format
            // createStringArrayList reads back, so these two calls must stay paired.
            parcel.writeStringList(excluded)
        }

        companion object CREATOR : Parcelable.Creator<Languages> {

            /**
             * Builds a new Languages instance. For example, excluded ["de", "en"] is written as
             * count 2 followed by both strings, and reads back as an equal instance.
             */
            override fun createFromParcel(parcel: Parcel) =
                Languages(parcel.createStringArrayList())

            override fun newArray(size: Int): Array<Languages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
